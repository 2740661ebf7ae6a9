/*
 * Suspends inside detectTapGestures for as long as the pointer input block stays active. Only the
 * press callback is supplied; there is no tap, double-tap or long-press handler.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer handler that passes the isPressed state into AssistantMessage$3$1$1, the onPress of
 * detectTapGestures.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final MutableState isPressed;

    public PointerGestureHandler(MutableState isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null,
                new ChatMessageKt$AssistantMessage$3$1$1(isPressed, null),
                null,
                continuation);
        // The suspension marker is passed back untouched so the caller resumes later. Any other
        // result means the gesture loop finished, and it maps to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
