/*
 * Holds one static value that is computed lazily on first access.
 */
package io;

public abstract class SharedLazy {
    public static final LazyValue shared = LazyKt.lazy(new SwitchLambda(10));
}
