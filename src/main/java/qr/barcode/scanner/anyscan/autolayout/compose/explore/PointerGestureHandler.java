package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.compose.foundation.gestures.p;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.Continuation;
import io.PointerInputScope;
import io.ToggleState2;
import io.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer handler that passes the isPressed state into AssistantMessage$3$1$1 for p.f.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final ToggleState2 isPressed;

    public PointerGestureHandler(ToggleState2 isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = p.f(pointerInputScope,
                new ChatMessageKt$AssistantMessage$3$1$1(isPressed, null),
                null,
                continuation, 11);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
