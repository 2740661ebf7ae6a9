/*
 * ErrorState that carries an exception and compares by that exception.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownError extends ErrorState {
    public final Exception exception;

    public UnknownError(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownError)) {
            return false;
        }
        // Intrinsics.areEqual uses the exception's equals, which for Throwable is identity unless
        // overridden, so wrappers of separate exceptions with the same message are not equal.
        if (!Intrinsics.areEqual(this.exception, ((UnknownError) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownError(exception=" + this.exception + ")";
    }
}
