/*
 * Interceptor with two modes chosen by constructor. Kind 0 holds a fixed InterceptResult and
 * returns it on every intercept. Kind 1 holds a delegate ResultInterceptor, calls it, and when the
 * result has a source returns a new result whose context chain gains the source's CONTEXT_ENTRY
 * attribute in front of the existing chain.
 */
package io;

public final class ResultWrapper extends ResultInterceptor {
    public final Object value;
    /**
     * kind decides how value is read: 0 as InterceptResult, 1 as ResultInterceptor.
     */
    public final int kind;

    public ResultWrapper(final InterceptResult result) {
        super();
        this.kind = 0;
        // The result is passed to ArgumentChecks.checkNotNull under the name result.
        ArgumentChecks.checkNotNull(result, "result");
        this.value = result;
    }

    @Override
    public final InterceptResult intercept(final InterceptChain chain) {
        switch (this.kind) {
            case 0:
                return (InterceptResult) this.value;
            default:
                final InterceptResult intercepted = ((ResultInterceptor) this.value).intercept(chain);
                final ResultSource source = intercepted.source;
                // Results without a source are returned as they are.
                if (source != null) {
                    final AttributeMap attributes = source.attributes();
                    final AttributeKey key = AttributeKeys.CONTEXT_ENTRY;
                    final ContextChain parent = intercepted.contextChain;
                    // The new chain links the source's context entry to the delegate's chain as
                    // its parent.
                    return InterceptResult.create(source, new ContextChain((ContextEntry) attributes.values.get(key), parent));
                }
                return intercepted;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                final com.google.zxing.qrcode.encoder.c helper = new com.google.zxing.qrcode.encoder.c(ResultWrapper.class.getSimpleName());
                helper.c((InterceptResult) this.value, "result");
                return helper.toString();
            default:
                // Kind 1 falls back to the superclass text.
                return super.toString();
        }
    }

    /**
     * The delegate is stored without any check.
     */
    public ResultWrapper(final ResultInterceptor delegate) {
        super();
        this.kind = 1;
        this.value = delegate;
    }
}
