/*
 * Stores a result in the owner's sink: kind 0 casts the value to LoadedValue and wraps it with
 * SuccessState.of, while any other kind casts it to Throwable and stores the shared FailureState,
 * keeping nothing of the throwable.
 */
package io;

public final class ResultConsumer implements ValueConsumer {

    public final int kind;
    public final LazyFlowProvider owner;

    public ResultConsumer(LazyFlowProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object error) {
        switch (kind) {
            case 0:
                LoadedValue commits = (LoadedValue) error;
                owner.sink = SuccessState.of(commits);
                break;
            default:
                Throwable throwable = (Throwable) error;
                owner.sink = FailureState.INSTANCE;
                break;
        }
    }
}
