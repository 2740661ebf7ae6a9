/*
 * Produces a value on demand, and kind decides how. Kind 0 reads the package name from the
 * delegate's context, kind 1 wraps the delegate's set in a SetHolder, and any other kind forwards
 * to the delegate. The no-argument constructor gives kind 2 with no delegate, which setDelegate
 * must fill before provide is called.
 */
package io;

import java.util.Set;

public final class ContextSupplier implements ValueFactory {
    public final int kind;
    public LazyValue delegate;

    public ContextSupplier() {
        this.kind = 2;
    }

    public ContextSupplier(LazyValue lazyValue, int i) {
        this.kind = i;
        this.delegate = lazyValue;
    }

    /**
     * Allows one assignment only: a second call throws IllegalStateException, so the delegate
     * cannot be swapped after wiring.
     */
    public static void setDelegate(ContextSupplier contextSupplier, LazyValue lazyValue) {
        if (contextSupplier.delegate != null) {
            throw new IllegalStateException();
        }
        contextSupplier.delegate = lazyValue;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the delegate to ContextSupplier2, so any other delegate type throws
                // ClassCastException here.
                String packageName = ((ContextSupplier2) this.delegate).getContext().getPackageName();
                h96.c(packageName);
                return packageName;
            case 1:
                return new SetHolder(1, (Set) this.delegate.provide());
            default:
                LazyValue lazyValue = this.delegate;
                if (lazyValue == null) {
                    throw new IllegalStateException();
                }
                return lazyValue.provide();
        }
    }
}
