/*
 * Wraps a CallStreamListener so its callbacks are either passed straight on or held as Runnables
 * until the wrapper is started. Every callback can go through runOrQueue; onReady and onMessages
 * call the delegate directly when already started. The list constructor leaves started false,
 * while the other sets it true, so its tasks run at once.
 */
package io;

import io.grpc.internal.ClientStreamListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class DeferredStream implements CallStreamListener {
    public volatile boolean started;
    public final Object delegate;
    public Object pendingTasks;

    public DeferredStream(ListenerDelegate listenerDelegate, ScheduledExecutorService scheduledExecutorService, ScheduleOptions scheduleOptions) {
        this.started = true;
        this.delegate = listenerDelegate;
        this.pendingTasks = scheduledExecutorService;
    }

    @Override // io.CallStreamListener
    public final void onReady() {
        if (!this.started) {
            runOrQueue(new TaskDispatcher(10, this));
        } else {
            ((CallStreamListener) this.delegate).onReady();
        }
    }

    @Override // io.CallStreamListener
    public final void onHeaders(HeaderMetadata rawResponse) {
        runOrQueue(new ArgTaskDispatcher(7, this, rawResponse, false));
    }

    @Override // io.CallStreamListener
    public final void onMessages(MessageSource messageSource) {
        if (!this.started) {
            runOrQueue(new ValueTaskDispatcher(6, this, messageSource, false));
        } else {
            ((CallStreamListener) this.delegate).onMessages(messageSource);
        }
    }

    @Override // io.CallStreamListener
    public final void onClosed(CallStatus callStatus, ClientStreamListener.RpcProgress rpcProgress, HeaderMetadata headerMetadata) {
        runOrQueue(new CloseTask(this, callStatus, rpcProgress, headerMetadata, 2));
    }

    // Runs the task right away once started, otherwise queues it.
    public final void runOrQueue(Runnable runnable) {
        // The lock decides append-or-run for each task so tasks are queued in arrival order; the
        // task itself runs after the lock is released, on the calling thread.
        synchronized (this) {
            if (!this.started) {
                ((List) this.pendingTasks).add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public DeferredStream(CallStreamListener callStreamListener) {
        this.pendingTasks = new ArrayList();
        this.delegate = callStreamListener;
    }
}
