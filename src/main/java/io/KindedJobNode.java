package io;

public final class KindedJobNode extends CancellationNode {
    public final Object target;
    public final int kind;

    public KindedJobNode(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isHandlerActive() {
        switch (kind) {
            case 0:
                return false;
            case 1:
                return false;
        }
        return false;
    }

    @Override
    public final void onCancelled(Throwable reason) {
        switch (kind) {
            case 0:
                ((ExpirableSetItem) target).cancel();
                break;
            case 1:
                {
                    ((ClickCallback) target).onFailure(reason);
                    break;
                }
            default:
                {
                    CoroutineJob job = getJob();
                    Object state = CoroutineJob.STATE.get(job);
                    Resumable continuation = (AwaitingContinuation) target;
                    if (state instanceof FailedState) {
                        continuation.resume(kotlin.b.a(((FailedState) state).cause));
                    } else {
                        continuation.resume(StateBoxes.unbox(state));
                    }
                    break;
                }
        }
    }
}
