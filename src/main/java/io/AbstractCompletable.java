/*
 * Base class for a completable source. subscribeSafely runs the subclass's subscribeActual and
 * turns any failure into a NullPointerException for the caller. subscribeEmpty subscribes a new
 * EmptyCompletableObserver and hands it back. scheduleOn and toFlowable only wrap this source in
 * CompletableEventOp or CompletableFlowAdapter.
 */
package io;

import io.reactivex.internal.observers.EmptyCompletableObserver;

public abstract class AbstractCompletable implements CompletableSourceType {
    public abstract void subscribeActual(CompletableListener observer);

    /**
     * A NullPointerException passes through as it is. Any other throwable goes first to
     * FatalErrors.throwIfFatal and then to ErrorHooks.onError; if both return, it becomes the
     * cause of a new NullPointerException, so the original error is still reachable through
     * getCause.
     */
    public final void subscribeSafely(CompletableListener observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            ErrorHooks.onError(error);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    /**
     * The observer is returned so the caller keeps a handle on the subscription it created.
     */
    public final EmptyCompletableObserver subscribeEmpty() {
        EmptyCompletableObserver emptyCompletableObserver = new EmptyCompletableObserver();
        subscribeSafely(emptyCompletableObserver);
        return emptyCompletableObserver;
    }

    public final CompletableEventOp scheduleOn(RxAction action) {
        SharedStubs sharedStubs = FunctionStubs.defaultStub;
        return new CompletableEventOp(this, sharedStubs, action);
    }

    public final FlowableSource toFlowable() {
        return new CompletableFlowAdapter(this);
    }
}
