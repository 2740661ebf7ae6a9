package io;

import android.os.Build;
import android.view.MotionEvent;

public abstract class MotionEvents {
    public static final boolean isStylusEvent(PointerEventData motionEvent) {
        int classification;
        // getClassification exists only from API 29. Older devices use 0 and so never match.
        if (Build.VERSION.SDK_INT >= 29) {
            RawPointerEvent internalEvent = motionEvent.internalEvent;
            // A missing internal event or a null wrapped value also yields 0.
            MotionEvent event = internalEvent != null ? (MotionEvent) ((ValueHolder) internalEvent.source).value : null;
            classification = event != null ? event.getClassification() : 0;
        } else {
            classification = 0;
        }
        // 2 is MotionEvent.CLASSIFICATION_DEEP_PRESS
        return classification == 2;
    }
}
