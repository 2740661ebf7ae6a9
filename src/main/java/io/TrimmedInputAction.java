package io;

/**
 * Either runs the clear action or submits the trimmed text and empties the field.
 */
public final class TrimmedInputAction implements Block {
    public final boolean clearOnly;
    public final ClickCallback submitter;
    public final MutableValue textState;
    public final Block delegate;

    public TrimmedInputAction(boolean clearOnly, Block delegate, ClickCallback submitter, MutableValue textState) {
        this.clearOnly = clearOnly;
        this.delegate = delegate;
        this.submitter = submitter;
        this.textState = textState;
    }

    /**
     * Always returns the unit value.
     */
    @Override public final Object invoke() {
        if (this.clearOnly) {
            this.delegate.invoke();
        } else {
            MutableValue textState = this.textState;
            // Blank input is not submitted and the field is left as is.
            if (!StringUtils2.isBlank((String)textState.getValue())) {
                String result = StringUtils2.trim((String)textState.getValue()).toString();
                this.submitter.submit(result);
                // The field is cleared only after a successful submit call.
                textState.setValue("");
            }
        }
        return UnitValue.INSTANCE;
    }
}
