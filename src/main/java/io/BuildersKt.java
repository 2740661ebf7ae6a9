/*
 * Coroutine builders: runBlocking drives a coroutine on the calling thread, withContextSuspend
 * runs a block in a changed context from inside a suspending call, and the launch variants start
 * coroutines in a scope and return them as handles. Each builder first derives a new context from
 * the given one through ContextUtils, then creates a coroutine object and starts it with the
 * block. A final state of CompletedFailure reaches the caller as its cause. In runBlocking and
 * withContextSuspend every throwable leaves through rethrowUnchecked, so neither declares throws.
 */
package io;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

public abstract class BuildersKt {

    /**
     * Blocks the calling thread until the coroutine finishes, running its event loop's events in
     * between, then returns the final state or throws the stored failure's cause.
     */
    public static final Object runBlocking(CoroutineContextType context, ActionFunction actionFunction) {
        try {
            Thread thread = Thread.currentThread();
            InterceptorKey key = InterceptorKey.INSTANCE;
            ContextInterceptor interceptor = (ContextInterceptor) context.get(key);
            BlockingEventLoop eventLoop;
            CoroutineContextType newContext;
            // With no interceptor in the context, the thread's current event loop is fetched and
            // added to the context; with one, only a loop already registered for this thread is
            // read, and that may be null.
            if (interceptor == null) {
                eventLoop = EventLoopHolder.currentEventLoop();
                newContext = ContextUtils.mergeContexts(EmptyCoroutineContext.INSTANCE, context.plus(eventLoop), true);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
                // The default dispatcher is added only when the merged context is not that
                // dispatcher and still has no interceptor.
                if (newContext != coroutineDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(coroutineDispatcher);
                }
            } else {
                if (interceptor instanceof BlockingEventLoop) {
                    BlockingEventLoop eventLoop2 = (BlockingEventLoop) interceptor;
                }
                eventLoop = (BlockingEventLoop) EventLoopHolder.loops.get();
                newContext = ContextUtils.mergeContexts(EmptyCoroutineContext.INSTANCE, context, true);
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers.DEFAULT;
                if (newContext != coroutineDispatcher2 && newContext.get(key) == null) {
                    newContext = newContext.plus(coroutineDispatcher2);
                }
            }
            // The coroutine keeps the blocked thread and the loop; the loop is read back from it
            // just below.
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, thread, eventLoop);
            blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, actionFunction);
            BlockingEventLoop activeLoop = blockingCoroutine.eventLoop;
            // The use count goes up for the blocking period and down in the finally block, so it
            // stays balanced whether the wait ends by completion or by interrupt.
            if (activeLoop != null) {
                int flag = BlockingEventLoop.SHARED_FLAG;
                activeLoop.incrementUseCount(false);
            }
            parking: {
                try {
                    // Process queued events or park until the coroutine completes.
                    while (!Thread.interrupted()) {
                        // processNextEvent returns how long to park; with no loop the thread parks
                        // with no time limit until it is unparked or interrupted.
                        long parkNanos = activeLoop != null ? activeLoop.processNextEvent() : Long.MAX_VALUE;
                        if (blockingCoroutine.isCompleted()) {
                            break parking;
                        }
                        LockSupport.parkNanos(blockingCoroutine, parkNanos);
                    }
                    // Reached only after an interrupt: the coroutine is cancelled with the same
                    // exception that is then thrown.
                    InterruptedException interrupted = new InterruptedException();
                    blockingCoroutine.cancel(interrupted);
                    throw interrupted;
                } finally {
                    if (activeLoop != null) {
                        int flag = BlockingEventLoop.SHARED_FLAG;
                        activeLoop.decrementUseCount(false);
                    }
                }
            }
            Object state = StateUnboxer.unbox(JobStateAccess.STATE.get(blockingCoroutine));
            CompletedFailure failure;
            if (state instanceof CompletedFailure) {
                failure = (CompletedFailure) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs actionFunction in the caller's context combined with coroutineContextType and picks one
     * of three paths by how the combined context differs from the caller's; returns the block's
     * result or COROUTINE_SUSPENDED.
     */
    public static final Object withContextSuspend(CoroutineContextType coroutineContextType, ActionFunction actionFunction, Continuation continuation) {
        try {
            Object result;
            CoroutineContextType context = continuation.getContext();
            // The fold with FoldOperation decides between a plain plus and a ContextUtils merge of
            // the two contexts.
            CoroutineContextType newContext = !((Boolean) coroutineContextType.fold(Boolean.FALSE, new FoldOperation(3, (byte) 0))) ? context.plus(coroutineContextType) : ContextUtils.mergeContexts(context, coroutineContextType, false);
            kotlinx.coroutines.a.d(newContext);
            // Identical context: the block starts directly in the caller's frame with no dispatch.
            if (newContext == context) {
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
                result = UndispatchedStarter.startUndispatched(scopeCoroutine, scopeCoroutine, actionFunction);
            } else {
                InterceptorKey key = InterceptorKey.INSTANCE;
                // Same interceptor but other elements changed: thread context elements are set for
                // the call and restored in finally, even when the block throws.
                if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                    UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation, newContext);
                    Object threadContextElement = ThreadContext.updateThreadContext(undispatched.context, null);
                    try {
                        result = UndispatchedStarter.startUndispatched(undispatched, undispatched, actionFunction);
                        return result;
                    } finally {
                        ThreadContext.restoreThreadContext(undispatched.context, threadContextElement);
                    }
                }
                // Different interceptor: the coroutine is created, intercepted and resumed with
                // Unit through its dispatcher; a failure while starting is also handed to the
                // coroutine before it is rethrown.
                DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
                try {
                    SettingsLogger.resume(CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutine(dispatched, dispatched, actionFunction)), Unit.INSTANCE);
                } catch (Throwable error) {
                    dispatched.resumeWith(kotlin.b.a(error));
                    throw error;
                }
                // Either mark the coroutine as suspended or pick up a result that is already there.
                AtomicIntegerFieldUpdater decision;
                // DECISION is 0 while undecided, 1 once marked suspended and 2 once finished; for
                // example, if the block finished during resume the value is 2 and its state is
                // returned or its failure thrown right here, otherwise a CAS from 0 to 1 marks it
                // suspended and is retried if it loses a race.
                do {
                    decision = DispatchedCoroutine.DECISION;
                    int state = decision.get(dispatched);
                    if (state != 0) {
                        if (state != 2) {
                            throw new IllegalStateException("Already suspended");
                        }
                        result = StateUnboxer.unbox(JobStateAccess.STATE.get(dispatched));
                        if (result instanceof CompletedFailure) {
                            throw ((CompletedFailure) result).cause;
                        }
                        return result;
                    }
                } while (!decision.compareAndSet(dispatched, 0, 1));
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Bit 0 of defaults swaps dispatchersIO for the empty context, so defaults 1 ignores
     * dispatchersIO and 0 uses it; the start mode is always DEFAULT.
     */
    public static AsyncCoroutine launch(CoroutineScope coroutineScope, DispatchersIO dispatchersIO, ActionFunction actionFunction, int defaults) {
        CoroutineContextType context = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : dispatchersIO;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        CoroutineContextType newContext = ContextUtils.newCoroutineContext(coroutineScope, context);
        AsyncCoroutine coroutine = new AsyncCoroutine(newContext,  true,  true);
        coroutine.start(coroutineStart, coroutine, actionFunction);
        return coroutine;
    }

    /**
     * n is a bit mask: bit 0 picks the empty context over dispatcher, bit 1 picks DEFAULT start
     * over UNDISPATCHED; n = 2 keeps dispatcher and starts DEFAULT, n = 1 uses the empty context
     * and starts UNDISPATCHED.
     */
    public static Allocation2 launchUndispatched(final CoroutineScope coroutineScope, final DispatcherContext dispatcher, final ActionFunction actionFunction, final int n) {
        CoroutineContextType context = dispatcher;
        if ((n & 0x1) != 0x0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart start;
        if ((n & 0x2) != 0x0) {
            start = CoroutineStart.DEFAULT;
        }
        else {
            start = CoroutineStart.UNDISPATCHED;
        }
        return launchWithStart(coroutineScope, context, start, actionFunction);
    }

    public static final Allocation2 launchWithStart(CoroutineScope coroutineScope, CoroutineContextType context, CoroutineStart start, ActionFunction block) {
        CoroutineContextType newContext = ContextUtils.newCoroutineContext(coroutineScope, context);
        // Throws NullPointerException for a null start before any coroutine is created.
        start.getClass();
        // LAZY gets a LazyCoroutine that holds the block; any other mode gets an Allocation2, and
        // both go through start with the chosen mode.
        Allocation2 abstractCoroutine = start == CoroutineStart.LAZY ? new LazyCoroutine(newContext, block) : new Allocation2(newContext, true, true);
        abstractCoroutine.start(start, abstractCoroutine, block);
        return abstractCoroutine;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
