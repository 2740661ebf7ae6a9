/*
 * Wraps a result from a ResultSource in a new ResultWrapper on each call. Kind 0 takes
 * primaryResult and any other kind takes secondaryResult.
 */
package io;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final ResultSource source;

    public ResultCallable(ResultSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new ResultWrapper(this.source.primaryResult);
            default:
                return new ResultWrapper(this.source.secondaryResult);
        }
    }
}
