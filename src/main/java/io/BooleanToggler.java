/*
 * Turns a Compose MutableState into a no-argument callback that flips its boolean value each time
 * it is invoked. The value of mode picks how the current value is read, and every branch returns
 * Unit.
 */
package io;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggler implements Function0<Unit> {
    /**
     * Branch selector. Only 1 reads the state through ChatWelcomeViewKt.readExpandedState, while
     * 0, 2 to 5 and any other value cast getValue() to Boolean directly.
     */
    public final int mode;
    public final MutableState state;

    public BooleanToggler(MutableState toggleState2, int i) {
        this.mode = i;
        this.state = toggleState2;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                MutableState toggleState2 = this.state;
                // The state must hold a non-null Boolean; any other value makes the cast throw
                // ClassCastException, and null makes the unboxing throw NullPointerException.
                toggleState2.setValue(!((Boolean) toggleState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                MutableState toggleState22 = this.state;
                toggleState22.setValue(!ChatWelcomeViewKt.readExpandedState(toggleState22));
                return Unit.INSTANCE;
            case 2:
                MutableState toggleState23 = this.state;
                toggleState23.setValue(!((Boolean) toggleState23.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 3:
                MutableState toggleState24 = this.state;
                toggleState24.setValue(!((Boolean) toggleState24.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                MutableState toggleState25 = this.state;
                toggleState25.setValue(!((Boolean) toggleState25.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 5:
                MutableState toggleState26 = this.state;
                toggleState26.setValue(!((Boolean) toggleState26.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                MutableState toggleState27 = this.state;
                toggleState27.setValue(!((Boolean) toggleState27.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
