/*
 * Zero-argument action that runs the delegate when clearOnly is set. Otherwise it submits the
 * trimmed text held in a Compose state and clears that state. It returns Unit either way.
 */
package io;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TrimmedInputAction implements Function0 {
    public final boolean clearOnly;
    public final Function1 submitter;
    public final MutableState textState;
    public final Function0 delegate;

    public TrimmedInputAction(boolean clearOnly, Function0 delegate, Function1 submitter, MutableState textState) {
        this.clearOnly = clearOnly;
        this.delegate = delegate;
        this.submitter = submitter;
        this.textState = textState;
    }

    @Override public final Object invoke() {
        if (this.clearOnly) {
            this.delegate.invoke();
        } else {
            MutableState textState = this.textState;
            // Blank or whitespace-only text is ignored and left in place. Otherwise, for example,
            // "  hi " is submitted as "hi", and only then is the field reset to an empty string.
            if (!StringsKt.isBlank((String)textState.getValue())) {
                String result = StringsKt.trim((String)textState.getValue()).toString();
                this.submitter.invoke(result);
                textState.setValue("");
            }
        }
        return Unit.INSTANCE;
    }
}
