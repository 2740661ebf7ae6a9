/*
 * Runs one of many small jobs against a target object, with the kind code given at construction
 * choosing the branch; most branches cast target to the type they expect, so a mismatched pair
 * fails with ClassCastException. Jobs range from network-type bookkeeping, atomic limit doubling
 * and work dispatch to UI callbacks on views, toolbars and menus, a self-resubmitting task-runner
 * loop, worker execution, sign-in callbacks, one-time ad shield setup, and a reflective method
 * lookup released through a latch. The object holds no state besides kind and target.
 */
package io;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver;
import com.blankj.utilcode.util.NetworkUtils$NetworkType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

import qr.barcode.scanner.view.ShaderButton;

public final class WrappedRunnable implements Runnable {
    /**
     * Selects the branch of run(); 0 to 28 have cases, and any other value goes to default, which
     * treats target as a StatusNotifier.
     */
    public final int kind;
    public final Object target;

    public WrappedRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Double-checked setup: enabled is tested outside and again inside the initLock monitor, so
     * only the first caller does the work. A flag read that throws IllegalStateException counts as
     * disabled, and a throwing client creation leaves enabled false. open() on initLock follows
     * the store of enabled whatever the outcome, but only on the thread that set it.
     */
    private final void initAdShield() {
        if (((AdShieldState) this.target).enabled == null) {
            synchronized (AdShieldState.initLock) {
                if (((AdShieldState) this.target).enabled == null) {
                    boolean z = false;
                    try {
                        z = ((Boolean) FlagKeys.adShieldEnabled.get()).booleanValue();
                    } catch (IllegalStateException ignored) {
                    }
                    if (z) {
                        try {
                            AdShieldState.client = AdShieldFactory.create(((AdShieldState) this.target).config.context, "ADSHIELD");
                        } catch (Throwable ignored) {
                            z = false;
                        }
                    }
                    ((AdShieldState) this.target).enabled = Boolean.valueOf(z);
                    AdShieldState.initLock.open();
                }
            }
        }
    }

    public WrappedRunnable(BufferPool bufferPool, PackedBuffer packedBuffer) {
        this.kind = 23;
        this.target = packedBuffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                NetworkUtils$NetworkType type = NetworkState.getNetworkType();
                NetworkUtils$NetworkChangedReceiver receiver = (NetworkUtils$NetworkChangedReceiver) this.target;
                // Nothing happens unless the network type differs from the one stored in a; the
                // new type is stored before b is looked at.
                if (receiver.a != type) {
                    receiver.a = type;
                    if (type == NetworkUtils$NetworkType.NETWORK_NO) {
                        Iterator disconnectedIterator = receiver.b.iterator();
                        if (disconnectedIterator.hasNext()) {
                            throw IteratorCasts.castFailure(disconnectedIterator);
                        }
                        return;
                    }
                    Iterator connectedIterator = receiver.b.iterator();
                    if (connectedIterator.hasNext()) {
                        throw IteratorCasts.castFailure(connectedIterator);
                    }
                    return;
                }
                return;
            }
            case 1: {
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;
                long previous = adLoadCallback.previousValue;
                // Doubles non-negative values; if 2 * previous overflows to something smaller, max
                // keeps previous. Example: previous 50 gives 100. compareAndSet applies it only
                // while the limit still equals previous, so of racing runs just one raises it and
                // logs.
                long max = Math.max(2 * previous, previous);
                TunableLimit limit = (TunableLimit) adLoadCallback.limit;
                if (limit.value.compareAndSet(previous, max)) {
                    TunableLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
                    return;
                }
                return;
            }
            case 2: {
                ((WorkDispatcher) this.target).getClass();
                WorkDispatcher dispatcher = (WorkDispatcher) this.target;
                // drainTask is submitted first; then, under the dispatcher's lock, limit is lifted
                // to Integer.MAX_VALUE before updateLimit runs.
                dispatcher.executor.execute(dispatcher.drainTask);
                synchronized (((WorkDispatcher) this.target).lock) {
                    WorkDispatcher lockedDispatcher = (WorkDispatcher) this.target;
                    lockedDispatcher.limit = Integer.MAX_VALUE;
                    lockedDispatcher.updateLimit();
                }
                ((WorkDispatcher) this.target).getClass();
                return;
            }
            case 3: {
                RefreshScheduler refreshScheduler = (RefreshScheduler) this.target;
                // pendingRefresh is cleared before the state check, so it ends null even when the
                // state is inactive and no refresh happens.
                refreshScheduler.pendingRefresh = null;
                if (refreshScheduler.state.isActive()) {
                    refreshScheduler.refresh();
                    return;
                }
                return;
            }
            case 4:
                ((CompletionListener) ((ListenerHolder) this.target).listener).onComplete();
                return;
            case 5: {
                ScheduledCallback scheduledCallback = (ScheduledCallback) this.target;
                // Hands the callback back to its own scheduler to run there.
                scheduledCallback.scheduler.execute(scheduledCallback);
                return;
            }
            case 6: {
                MediaRenderer renderer = (MediaRenderer) this.target;
                // A released renderer is left untouched; only a live one resumes playback.
                if (!renderer.released) {
                    renderer.playback.resume();
                    return;
                }
                return;
            }
            case 7: {
                OwnedValue ownedValue = (OwnedValue) this.target;
                MediaRenderer ownerRenderer = (MediaRenderer) ((RendererHolder) ownedValue.owner).renderer;
                RenderEvent renderEvent = (RenderEvent) ownedValue.value;
                RendererConfig config = MediaRenderer.DEFAULT_CONFIG;
                // Forwards the owned value, as a RenderEvent, to the renderer of its owner.
                ownerRenderer.handleEvent(renderEvent);
                return;
            }
            case 8:
                ((TickTask) this.target).tick();
                return;
            case 9:
                new ShaderFrame((ShaderButton) this.target).run();
                return;
            case 10:
                ((StaggeredGridLayoutManager) this.target).C0();
                return;
            case 11:
                // Drains tasks until awaitTaskToRun, called under the scheduler's monitor, returns
                // null. Timing and start and finish logging happen only when FINE logging is on;
                // otherwise startNanos stays -1 and is never read.
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    QueuedTask task;
                    synchronized (scheduler) {
                        task = scheduler.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    Intrinsics.checkNotNull(queue);
                    TaskScheduler runner = (TaskScheduler) this.target;
                    Logger logger = TaskScheduler.logger;
                    boolean isLoggable = logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isLoggable) {
                        TaskBackend backend = queue.runner.backend;
                        startNanos = System.nanoTime();
                        TaskLog.log(task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskScheduler.runTask(runner, task);
                    } catch (Throwable th) {
                        try {
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw th;
                        } finally {
                            if (isLoggable) {
                                TaskBackend backend = queue.runner.backend;
                                TaskLog.log(task, queue, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (isLoggable) {
                        TaskBackend backend = queue.runner.backend;
                        TaskLog.log(task, queue, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 12: {
                View view = ((TextInputLayout) this.target).c.g;
                view.performClick();
                // Jumping drawables right after the click ends their state animations at once.
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 13:
                ((DeferredAction) this.target).perform();
                return;
            case 14:
                ((DeferredAction) this.target).perform();
                return;
            case 15:
                ((Toolbar) this.target).v();
                return;
            case 16: {
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                PanelCallback panelCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                // Rebuilds the menu through the window callback: it is cleared, filled by
                // onCreatePanelMenu and prepared by onPreparePanel; if either returns false it is
                // cleared again and ends empty. For a MenuBuilder, y() before and x() in the
                // finally are paired, so x() runs even if a callback throws.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.y();
                }
                try {
                    menu.clear();
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.x();
                    }
                }
            }
            case 17:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 18: {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.j();
                return;
            }
            case 19: {
                Worker worker = (Worker) this.target;
                try {
                    WorkResult doWork = worker.doWork();
                    // The work result goes to f.k, and any Throwable from doWork goes to f.l
                    // instead of propagating.
                    worker.f.k(doWork);
                    return;
                } catch (Throwable th) {
                    worker.f.l(th);
                    return;
                }
            }
            case 20:
                ((ClientConnection) this.target).dispatch();
                return;
            case 21: {
                ApiClient apiClient = ((ClientConnection) ((SignOutCallback) this.target).connection).client;
                // The disconnect message names the runtime class of the client.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 22: {
                SignInCallback signInCallback = ((SignInCoordinator) this.target).callback;
                ((SignInListener) signInCallback).onSignInFailed(new ConnectionResult(4));
                return;
            }
            case 23:
                throw null;
            case 24: {
                Thread.currentThread();
                TaggedValue taggedValue = (TaggedValue) this.target;
                taggedValue.getClass();
                taggedValue.reset();
                return;
            }
            case 25: {
                AdSignalCollector collector = (AdSignalCollector) this.target;
                synchronized (collector.lock) {
                    // running, read and written only under lock, keeps one collection going at a
                    // time: a run that finds it true returns at once. An Exception from collect
                    // goes to the reporter, and running is reset afterwards so the next run can
                    // collect.
                    if (collector.running) {
                        return;
                    }
                    collector.running = true;
                }
                try {
                    AdSignalCollector.collect(collector);
                } catch (Exception e) {
                    collector.reporter.report(2023, -1L, e);
                }
                synchronized (collector.lock) {
                    collector.running = false;
                }
                return;
            }
            case 26:
                initAdShield();
                return;
            case 27:
                ((Refresher) this.target).refresh();
                return;
            case 28: {
                MethodLookup lookup = (MethodLookup) this.target;
                try {
                    try {
                        ClassLoader classLoader = lookup.holder.classLoader;
                        DexLoaderHolder holder = lookup.holder;
                        byte[] key = holder.key;
                        String className = lookup.className;
                        holder.helper.getClass();
                        // Both the class name and the method name go through StringCipher.decrypt
                        // with the holder's key and are read as UTF-8; the method is then looked
                        // up with parameterTypes and stored in lookup.method.
                        Class<?> loadClass = classLoader.loadClass(new String(StringCipher.decrypt(className, key), "UTF-8"));
                        if (loadClass != null) {
                            DexLoaderHolder methodHolder = lookup.holder;
                            byte[] methodKey = methodHolder.key;
                            String methodName = lookup.methodName;
                            methodHolder.helper.getClass();
                            lookup.method = loadClass.getMethod(new String(StringCipher.decrypt(methodName, methodKey), "UTF-8"), lookup.parameterTypes);
                            return;
                        }
                        return;
                    } finally {
                        // Counting down in finally releases waiters on each path, including the
                        // listed exceptions, which are swallowed without setting method; a null
                        // loaded class also returns without setting it.
                        lookup.latch.countDown();
                    }
                } catch (zzavh | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                    return;
                }
            }
            default:
                ((StatusNotifier) this.target).notifyStatus(3);
                return;
        }
    }
}
