/*
 * FlowCollector that rethrows the stored throwable on every emit, whatever value is emitted.
 */
package io;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingContinuation implements FlowCollector {
    public final Throwable exception;
    public ThrowingContinuation(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Throwing and catching first lets sneakyThrow rethrow checked throwables, which emit does
        // not declare, unchanged.
        try {
            throw this.exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked exceptions pass the compiler.
        throw (T) thrown;
    }
}
