/*
 * Reports whether a Compose pointer event has deep-press classification, taken from its underlying
 * MotionEvent.
 */
package io;

import android.os.Build;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerEvent;

public abstract class MotionEvents {
    public static final boolean isStylusEvent(PointerEvent motionEvent) {
        int classification;
        // getClassification exists only from API 29, so on older releases the result is false.
        if (Build.VERSION.SDK_INT >= 29) {
            // A pointer event without a MotionEvent also yields 0.
            MotionEvent event = motionEvent.getMotionEvent();
            classification = event != null ? event.getClassification() : 0;
        } else {
            classification = 0;
        }
        // 2 is MotionEvent.CLASSIFICATION_DEEP_PRESS
        return classification == 2;
    }
}
