/*
 * A job completion node whose reaction depends on kind. Kind 0 disposes a DisposableHandle target,
 * kind 1 hands the completion cause to a Function1 target, and any other kind resumes a
 * CancellableContinuationImpl target with the job's final state.
 */
package io;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public final class KindedJobNode extends JobNode {
    public final Object target;
    public final int kind;

    public KindedJobNode(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean getOnCancelling() {
        // Every kind returns false, so the node runs on final completion rather than when the job
        // starts cancelling.
        switch (kind) {
            case 0:
                return false;
            case 1:
                return false;
        }
        return false;
    }

    @Override
    public final void invoke(Throwable reason) {
        switch (kind) {
            case 0:
                ((DisposableHandle) target).dispose();
                break;
            case 1:
                {
                    ((Function1) target).invoke(reason);
                    break;
                }
            default:
                {
                    // The state is read from the job this node is attached to at the time the node
                    // is invoked.
                    JobSupport job = getJob();
                    Object state = job.getState$kotlinx_coroutines_core();
                    Continuation continuation = (CancellableContinuationImpl) target;
                    // An exceptional completion resumes the continuation with a failure carrying
                    // its cause; any other state is unboxed and resumed as a plain value.
                    if (state instanceof CompletedExceptionally) {
                        continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
                    } else {
                        continuation.resumeWith(JobSupportKt.unboxState(state));
                    }
                    break;
                }
        }
    }
}
