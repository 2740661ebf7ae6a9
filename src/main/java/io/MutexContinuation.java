/*
 * Adapts a cancellable continuation into a waiter for mutex. Cancellation, context, completion and
 * handler calls pass straight through, while resume and tryResume also set mutex's field h to null
 * and attach a handler that carries both mutex and this waiter.
 */
package io;

public final class MutexContinuation implements CancellableWaiter, SegmentWaiter {
    public final kotlinx.coroutines.sync.a mutex;
    public final CancellableCall continuation;

    public MutexContinuation(kotlinx.coroutines.sync.a mutex, CancellableCall continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override // io.CancellableWaiter
    public void invokeOnCancellation(QueueSegment segment, int index) {
        continuation.invokeOnCancellation(segment, index);
    }

    @Override // io.CancellableWaiter
    public void resume(Object value, CancelCallback onCancellation) {
        // The passed value and onCancellation are ignored: the continuation always resumes with
        // Unit, and h is cleared before resuming, whatever the outcome.
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.sync.a.h.set(mutex, null);
        continuation.resumeImpl(unit, continuation.resumeMode, new CancelHandlerAdapter(0, new KindedCallback(7, mutex, this)));
    }

    @Override // io.CancellableWaiter
    public void completeResume(Object token) {
        continuation.completeResume(token);
    }

    @Override // io.CancellableWaiter
    public ExecutionContext getContext() {
        return continuation.context;
    }

    @Override // io.CancellableWaiter
    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    @Override // io.CancellableWaiter
    public ResumeToken tryResume(Object value, CancelCallback onCancellation) {
        Unit unit = (Unit) value;
        MutexUnlockHandler unlockHandler = new MutexUnlockHandler(mutex, this);
        ResumeToken token = continuation.tryResume(unit, unlockHandler);
        // A null token means the continuation could not be resumed, so h is left as it was and
        // null goes back to the caller.
        if (token != null) {
            kotlinx.coroutines.sync.a.h.set(mutex, null);
        }
        return token;
    }

    @Override // io.CancellableWaiter
    public void acceptHandler(Object handler) {
        continuation.acceptHandler(handler);
    }
}
