/*
 * Runs one of many unrelated small jobs, chosen by the int type given at construction, with the
 * two Object fields holding that job's inputs. Each branch casts those inputs to the types it
 * expects. The jobs include: passing a future's outcome to a callback; replaying a computed list
 * diff as batched update events; moving a subchannel onto a new address list; draining a limited
 * dispatcher's queue; and chaining task continuations. The two constructors fill the same fields
 * but take payload and context in opposite argument order. payload is the only mutable field,
 * because the draining branch replaces it with each task it pulls.
 */
package io;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.zzau;
import com.google.android.gms.tasks.RuntimeExecutionException;

import io.grpc.ConnectivityState;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;

// Runs one of several small tasks, selected by type.
public final class DispatchRunnable4 implements Runnable {
    /**
     * Values 0 through 28 have their own branch in run(); any other value falls to the default
     * continuation-chaining branch.
     */
    public final int type;
    /**
     * Left non-final because the queue-draining branch (type 9) stores each newly obtained task
     * here before it re-dispatches this runnable.
     */
    public Object payload;
    public final Object context;

    /**
     * Arguments are taken as (type, payload, context); the four-argument constructor takes the
     * last two the other way round.
     */
    public DispatchRunnable4(int type, Object payload, Object context) {
        this.type = type;
        this.payload = payload;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing checks that payload and context match the chosen type, so a mismatch surfaces as
        // a ClassCastException at the branch's first cast.
        switch (this.type) {
            case 0: {
                DelegatingFuture future = (DelegatingFuture) this.payload;
                ResultCallback callback = (ResultCallback) this.context;
                // Fast path: a future that can report its failure directly and has one skips the
                // value fetch entirely.
                if (future instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = com.google.android.gms.internal.ads.l.V(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not turned into an onFailure call.
                callback.onSuccess(value);
                return;
            }
            case 1: {
                DiffResultRunnable task = (DiffResultRunnable) this.context;
                ListDiffer differ = task.differ;
                // A result from an older diff is dropped when a newer generation has been
                // scheduled since, so only the latest list is ever committed.
                if (differ.maxScheduledGeneration == task.generation) {
                    // Both the list and its read-only view are replaced before any update event is
                    // dispatched.
                    differ.readOnlyList = Collections.unmodifiableList(differ.list = task.newList);
                    DiffResult diffResult = (DiffResult) this.payload;
                    ListUpdateCallback updateCallback = differ.updateCallback;
                    // Consecutive operations of the same kind are merged here, which is why
                    // dispatchLastEvent must be called once at the end.
                    BatchingListUpdateCallback batching = new BatchingListUpdateCallback(updateCallback);
                    ArrayList postponedUpdates = new ArrayList<>();
                    ArrayList diagonals = (ArrayList) diffResult.diagonals;
                    // Diagonals are walked from last to first, so posOld and posNew start at the
                    // list ends and then step back to each diagonal's start. Working from the back
                    // leaves earlier positions unshifted. For example, with old size 10, new size
                    // 10 and a last diagonal at x=6, y=7, size 3: endX=9, endY=10. That gives one
                    // removal at position 9 and no insertion, and then posOld=6 and posNew=7.
                    int posOld = diffResult.oldListSize;
                    int posNew = diffResult.newListSize;
                    for (int index = diagonals.size() - 1; index >= 0; index--) {
                        Diagonal diagonal = (Diagonal) diagonals.get(index);
                        int size = diagonal.size;
                        int endX = diagonal.x + size;
                        int endY = diagonal.y + size;
                        int[] oldStatuses = (int[]) diffResult.oldItemStatuses;
                        boolean detectMoves = diffResult.detectMoves;
                        DiffCallback callback = (DiffCallback) diffResult.callback;
                        // Old items between this diagonal's end and the previous boundary are not
                        // on any diagonal, so each one is either removed or moved.
                        if (endX < posOld) {
                            int count = posOld - endX;
                            // Without move detection the whole gap is reported as one removal.
                            if (!detectMoves) {
                                batching.onRemoved(endX, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int pos = endX + offset;
                                    int status = oldStatuses[pos];
                                    // The low five bits select the handling and the bits above
                                    // them hold the matching position in the other list. 0 is a
                                    // plain removal, 4 and 8 are moves (4 also reports a change),
                                    // and 16 is postponed; any other value throws.
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException(Texts.join("unknown flag for pos ", pos,
                                                        " ").append(Long.toBinaryString(flag)).toString());
                                            }
                                            // The removal is recorded at its own position so that
                                            // a matching insertion, processed later, can move the
                                            // item from there.
                                            postponedUpdates.add(new PostponedUpdate(pos, pos, true));
                                        } else {
                                            int newPos = status >> 5;
                                            PostponedUpdate update = DiffResult.getPostponedUpdate(newPos, postponedUpdates, false);
                                            // The item moves to the entry's currentPos minus one,
                                            // because the item itself has not yet been taken out
                                            // of the positions ahead of it.
                                            batching.onMoved(pos, update.currentPos - 1);
                                            if (flag == 4) {
                                                int changedPos = update.currentPos - 1;
                                                callback.getChangePayload(pos, newPos);
                                                batching.onChanged(changedPos, 1);
                                            }
                                        }
                                    } else {
                                        // Every item after pos shifts left by one, so each
                                        // recorded entry's currentPos drops by one; for example,
                                        // an entry at 5 becomes 4.
                                        batching.onRemoved(pos, 1);
                                        Iterator iterator = postponedUpdates.iterator();
                                        while (iterator.hasNext()) {
                                            ((PostponedUpdate) iterator.next()).currentPos--;
                                        }
                                    }
                                }
                            }
                        }
                        if (endY < posNew) {
                            int count = posNew - endY;
                            if (!detectMoves) {
                                // Insertions are placed at endX because events are expressed in
                                // positions of the list being mutated, where the new-list gap sits
                                // just after this diagonal's old end.
                                batching.onInserted(endX, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int pos = endY + offset;
                                    int status = ((int[]) diffResult.newItemStatuses)[pos];
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException(Texts.join("unknown flag for pos ", pos,
                                                        " ").append(Long.toBinaryString(flag)).toString());
                                            }
                                            // The insertion is recorded at endX so that a matching
                                            // removal found later can move its item into this
                                            // spot.
                                            postponedUpdates.add(new PostponedUpdate(pos, endX, false));
                                        } else {
                                            int oldPos = status >> 5;
                                            // The item is moved from wherever the recorded entry
                                            // currently sits to endX.
                                            batching.onMoved(DiffResult.getPostponedUpdate(oldPos, postponedUpdates, true).currentPos, endX);
                                            if (flag == 4) {
                                                callback.getChangePayload(oldPos, pos);
                                                batching.onChanged(endX, 1);
                                            }
                                        }
                                    } else {
                                        // An insertion pushes every recorded entry one place to
                                        // the right.
                                        batching.onInserted(endX, 1);
                                        Iterator iterator = postponedUpdates.iterator();
                                        while (iterator.hasNext()) {
                                            ((PostponedUpdate) iterator.next()).currentPos++;
                                        }
                                    }
                                }
                            }
                        }
                        // Items on a diagonal are matched in place; only those whose status low
                        // bits equal 2 are reported as changed, at their old-list position.
                        for (int offset = size - 1; offset >= 0; offset--) {
                            int pos = diagonal.x + offset;
                            if ((oldStatuses[pos] & 0x1f) == 2) {
                                callback.getChangePayload(pos, diagonal.y + offset);
                                batching.onChanged(pos, 1);
                            }
                        }
                        // The gaps handled for the next, earlier diagonal end where this diagonal
                        // starts.
                        posOld = diagonal.x;
                        posNew = diagonal.y;
                    }
                    batching.dispatchLastEvent();
                    // Listeners are notified only after every update event has been flushed.
                    differ.notifyListChanged(task.commitCallback);
                }
                return;
            }
            case 2:
                // The check of h and the call on i both happen while holding g's monitor, so other
                // code synchronizing on g cannot run between them.
                synchronized (((ConstraintTrackingWorker) this.context).g) {
                    if (((ConstraintTrackingWorker) this.context).h) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.context;
                        WorkResult result = new WorkResult();
                        constraintTrackingWorker.i.k(result);
                    } else {
                        ((ConstraintTrackingWorker) this.context).i.m((DelegatingFuture) this.payload);
                    }
                }
                return;
            // Each holder is added to addAnimations before its fade to full alpha starts over
            // addDuration. The batch is then cleared and removed from additionsList so it is not
            // started again.
            case 3: {
                ArrayList additions = (ArrayList) this.payload;
                ListItemAnimator itemAnimator = (ListItemAnimator) this.context;
                Iterator iterator = additions.iterator();
                while (iterator.hasNext()) {
                    androidx.recyclerview.widget.m holder = (androidx.recyclerview.widget.m) iterator.next();
                    View view = holder.a;
                    ViewPropertyAnimator animator = view.animate();
                    itemAnimator.addAnimations.add(holder);
                    animator.alpha(1.0f).setDuration(itemAnimator.addDuration)
                            .setListener(new AddAnimatorListener(itemAnimator, holder, view, animator)).start();
                }
                additions.clear();
                itemAnimator.additionsList.remove(additions);
                return;
            }
            case 4:
                ((MetadataRelay) this.context).output.onMetadata((Metadata2) this.payload);
                return;
            case 5:
                ((UpdateRelay) this.context).target.apply((Update) this.payload);
                return;
            case 6:
                ((StreamSink) ((DeferredStream) this.context).delegate).attach((ListenerHandle) this.payload);
                return;
            case 7: {
                StartupTracker tracker = StartupTracker.getInstance();
                // The main-thread check runs before any state is changed.
                MainThread.ensure();
                tracker.firstDrawDone.set(true);
                ((DrawListener) this.context).state.drawn = true;
                View view = ((DrawListener) this.context).view;
                DrawListener listener = (DrawListener) this.payload;
                // Removing the payload listener stops further draw callbacks, so this work happens
                // once per listener.
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawListener) this.context).state.callbacks.clear();
                return;
            }
            // Replaces the subchannel's address groups. If it is READY or CONNECTING, it then
            // tries to keep using the current address.
            case 8: {
                FragmentHost fragmentHost = (FragmentHost) this.context;
                AddressIndex currentIndex = fragmentHost.addressIndex;
                // The current address is read before the groups are replaced, since groupIndex and
                // addressIndex point into the old list.
                SocketAddress socketAddress = (SocketAddress) ((AddressGroup) currentIndex.groups.get(currentIndex.groupIndex))
                        .addresses.get(currentIndex.addressIndex);
                AddressIndex updatedIndex = fragmentHost.addressIndex;
                updatedIndex.groups = (List) this.payload;
                updatedIndex.reset();
                fragmentHost.addressGroups = (List) this.payload;
                ConnectivityState state = fragmentHost.stateInfo.state;
                ManagedTransport savedTransport = null;
                if (state == ConnectivityState.READY || fragmentHost.stateInfo.state == ConnectivityState.CONNECTING) {
                    AddressIndex index = fragmentHost.addressIndex;
                    boolean found = false;
                    // The first match wins, scanning groups in order and then addresses within a
                    // group. An address at position 2 of group 1 gives groupIndex=1 and
                    // addressIndex=2.
                    for (int group = 0; group < index.groups.size(); group++) {
                        int indexOf = ((AddressGroup) index.groups.get(group)).addresses.indexOf(socketAddress);
                        if (indexOf != -1) {
                            index.groupIndex = group;
                            index.addressIndex = indexOf;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // When READY, the live transport is detached rather than shut down at
                        // once, and the state goes to IDLE. When CONNECTING, the pending attempt
                        // is shut down and a new one starts on the new list.
                        if (fragmentHost.stateInfo.state == ConnectivityState.READY) {
                            savedTransport = fragmentHost.activeTransport;
                            fragmentHost.activeTransport = null;
                            fragmentHost.addressIndex.reset();
                            FragmentHost.gotoNonErrorState(fragmentHost, ConnectivityState.IDLE);
                        } else {
                            fragmentHost.pendingTransport.shutdown(
                                    CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                            fragmentHost.pendingTransport = null;
                            fragmentHost.addressIndex.reset();
                            FragmentHost.startNewTransport(fragmentHost);
                        }
                    }
                }
                // savedTransport is set only on the READY path where the old address vanished from
                // the new list.
                if (savedTransport != null) {
                    // Only one transport awaits delayed shutdown at a time, so any older one is
                    // shut down now and its timer cancelled.
                    if (fragmentHost.shutdownTask != null) {
                        fragmentHost.shutdownTransport.shutdown(
                                CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                        fragmentHost.shutdownTask.cancel();
                        fragmentHost.shutdownTask = null;
                        fragmentHost.shutdownTransport = null;
                    }
                    fragmentHost.shutdownTransport = savedTransport;
                    // The task handle is kept so that a later address change can cancel it as
                    // above.
                    fragmentHost.shutdownTask = fragmentHost.syncContext.schedule(new TaskRunnable(20, this), 5L,
                            TimeUnit.SECONDS, fragmentHost.scheduledExecutor);
                }
                return;
            }
            // Runs the given task, then keeps pulling tasks from the worker until obtainTask
            // returns null. An exception from a task goes to the coroutine exception handler and
            // does not stop the loop.
            case 9: {
                LimitedDispatcher worker;
                BaseDispatcher dispatcher;
                int fairness = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        ExceptionHandlers.handle(EmptyCoroutineContext.INSTANCE, th);
                    }
                    worker = (LimitedDispatcher) this.context;
                    Runnable next = worker.obtainTask();
                    if (next == null) {
                        return;
                    }
                    // The obtained task becomes payload, so after a re-dispatch the next run
                    // starts with it rather than repeating the finished one.
                    this.payload = next;
                    // After 16 tasks in a row, yield to the dispatcher if it wants the thread back.
                    if (++fairness < 16) {
                        continue;
                    }
                    dispatcher = worker.dispatcher;
                    // fairness is never reset, so once 16 is reached, every further task triggers
                    // this check. With the dispatcher always wanting the thread back, 16 tasks run
                    // and the 17th waits for the re-dispatch.
                    if (dispatcher.isDispatchNeeded(worker)) {
                        break;
                    }
                }
                dispatcher.dispatch(worker, this);
                return;
            }
            case 10:
                ((EventSinkImpl) ((EventSink) this.context)).handle((Event) this.payload);
                return;
            case 11: {
                SessionController controller = (SessionController) this.context;
                // When no entry exists for the configured key, nothing is scheduled.
                SessionEntry entry = controller.findEntry(controller.settings.key, false);
                if (entry != null) {
                    ((SessionController) this.context).executor.execute(new DispatchTask(11, this, entry, false));
                }
                return;
            }
            case 12:
                ((SessionController) ((TypedHolder) this.context).second).listeners.attach((ListenerHandle) this.payload);
                return;
            case 13: {
                TokenRegistration registration = (TokenRegistration) this.context;
                TokenFormat.init();
                String token = TokenFormat.format(registration.scope);
                com.google.firebase.a app = registration.registrar.appHolder.app;
                app.a();
                ((TokenListener) this.payload).onToken(app.a, token);
                return;
            }
            // Waits for the payload's ForegroundDetails and then asks the foreground updater to
            // apply them. Every failure, including a missing value, is handed to future.l.
            case 14: {
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.context;
                androidx.work.impl.utils.futures.b future = workForegroundRunnable.future;
                ListenableWorker worker = workForegroundRunnable.worker;
                ForegroundDetails details;
                try {
                    details = (ForegroundDetails) ((androidx.work.impl.utils.futures.b) this.payload).get();
                } catch (Throwable th) {
                    future.l(th);
                    return;
                }
                WorkSpecRecord workSpec = workForegroundRunnable.workSpec;
                try {
                    // The null check is inside the try so that its IllegalStateException reaches
                    // the same catch and fails the future.
                    if (details == null) {
                        String message = "Worker was marked important (" + workSpec.workerClassName
                                + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }
                    WorkLogger logger = WorkLogger.get();
                    int tag = WorkForegroundRunnable.TAG_ID;
                    String workerClassName = workSpec.workerClassName;
                    logger.debug();
                    worker.setRunInForeground(true);
                    ForegroundUpdater updater = workForegroundRunnable.foregroundUpdater;
                    Context appContext = workForegroundRunnable.context;
                    UUID id = worker.getId();
                    androidx.work.impl.utils.futures.b updateFuture = new androidx.work.impl.utils.futures.b();
                    ForegroundUpdateTask updateTask = new ForegroundUpdateTask(updater, updateFuture, id, details, appContext, 1);
                    updater.taskExecutor.execute(updateTask);
                    // future.m receives the update future, which is completed by the task
                    // submitted on the line above.
                    future.m(updateFuture);
                    return;
                } catch (Throwable th) {
                    future.l(th);
                    return;
                }
            }
            case 15: {
                PlaybackSession session = (PlaybackSession) this.payload;
                int sdkInt = Platform.SDK_INT;
                ListenerQueue listeners = session.player.core.listeners;
                // The event is queued under id 25 and flushed immediately, so listeners get it
                // during this run.
                listeners.queueEvent(25, new SnapshotEvent((StateSnapshot) this.context));
                listeners.flushEvents();
                return;
            }
            case 16: {
                PreloadManager manager = (PreloadManager) this.payload;
                // Only the first array slot is read; an empty slot does nothing.
                PendingTask pendingTask = ((PendingTask[]) this.context)[0];
                if (pendingTask != null) {
                    TaskFuture taskFuture = com.google.android.gms.internal.ads.l.G(pendingTask);
                    TaskDeque queue = manager.pending;
                    synchronized (queue) {
                        // The task is put at the head of the deque, under the deque's own lock, so
                        // it comes before items already queued.
                        queue.items.addFirst(taskFuture);
                    }
                }
                return;
            }
            case 17: {
                zzau util = (zzau) this.payload;
                AdServices services = AdServices.instance;
                DebugSignals signals = services.debugSignals;
                String firstArg = util.d;
                String secondArg = util.e;
                Context appContext = util.a;
                // Configuring and running the util task are exclusive: the task runs on the
                // context executor only when signals are already configured for this context and
                // pair of values.
                if (!signals.isConfigured(appContext, firstArg, secondArg)) {
                    services.debugSignals.configure(appContext, util.d, util.e);
                } else {
                    AdUtilTask utilTask = new AdUtilTask(util, 3);
                    ((Executor4) this.context).execute(utilTask);
                }
                return;
            }
            case 18:
                // Cancellation is copied only if the context future is already cancelled when this
                // runs; cancel(true) allows interrupting the running work.
                if (((TrackedFuture) this.context).isCancelled()) {
                    ((DelegatingFuture) this.payload).cancel(true);
                }
                return;
            case 19:
                ((MessageChannel) this.payload).listener.onMessage((String) this.context);
                return;
            case 20: {
                Context appContext = (Context) this.payload;
                FlagKeys.init(appContext);
                Flag skipFlag = FlagKeys.SKIP_MEASUREMENT;
                FlagConfig config = FlagConfig.instance;
                // Nothing is sent when the skip flag is on.
                if (!(Boolean) config.values.get(skipFlag)) {
                    Bundle bundle = new Bundle();
                    Flag enabledFlag = FlagKeys.MEASUREMENT_ENABLED;
                    FlagValues values = config.values;
                    bundle.putBoolean("measurementEnabled", (Boolean) values.get(enabledFlag));
                    // When storage is denied, both consent keys are written as "denied" in the
                    // bundle handed to the client.
                    if ((Boolean) values.get(FlagKeys.DENY_STORAGE)) {
                        bundle.putString("ad_storage", "denied");
                        bundle.putString("analytics_storage", "denied");
                    }
                    ListenerHandle handle = MeasurementClients.create(appContext, "FA-Ads", "am", (String) this.context, bundle).handle;
                    try {
                        MeasurementManager measurementManager;
                        try {
                            measurementManager = MeasurementManagerStub.asInterface((IBinder) ViewUtils.loadDynamiteModule(appContext)
                                    .instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager"));
                        } catch (Exception e) {
                            // Any failure to load or instantiate the remote manager is rethrown as
                            // zzr so the catch below handles it with the remote-call errors.
                            throw new zzr(e);
                        }
                        WrappedObject wrapped = WrapperFactory.wrap(appContext);
                        ListenerBinder binder = new ListenerBinder(handle);
                        BinderProxy proxy = (MeasurementManagerProxy) measurementManager;
                        Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeInterface(parcel, wrapped);
                        ParcelHelper.writeInterface(parcel, binder);
                        // The context wrapper and the listener binder are written in that order
                        // and sent with transaction code 2. Failures are logged and not rethrown.
                        proxy.transact(parcel, 2);
                    } catch (zzr | NullPointerException | RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 21:
                ((WebViewHost) ((ScriptTarget) this.payload).host).webView.evaluateJavascript((String) this.context, null);
                return;
            case 22: {
                ScheduledTaskRunner scheduledTaskRunner = (ScheduledTaskRunner) this.payload;
                boolean canceled = scheduledTaskRunner.isCanceled();
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.context;
                // A cancelled source task cancels the result without running the continuation.
                if (canceled) {
                    ((TaskCompletion) dispatcher.result).cancel();
                } else {
                    Object result;
                    try {
                        result = ((TaskContinuation) dispatcher.continuation).then(scheduledTaskRunner);
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((TaskCompletion) dispatcher.result).setException((Exception) e.getCause());
                            return;
                        }
                        ((TaskCompletion) dispatcher.result).setException(e);
                        return;
                    } catch (Exception e) {
                        ((TaskCompletion) dispatcher.result).setException(e);
                        return;
                    }
                    ((TaskCompletion) dispatcher.result).setResult(result);
                }
                return;
            }
            case 23: {
                AtomicInteger counter = com.google.android.gms.internal.ads.s2.D0;
                HashMap info = (HashMap) this.context;
                ((EventTarget) this.payload).dispatchEvent("onGcacheInfoEvent", info);
                return;
            }
            case 24: {
                GmsgHandler gmsgHandler = (GmsgHandler) this.payload;
                // Without a client the message is logged and dropped.
                Uri uri = Uri.parse((String) this.context);
                AdWebViewClient client = ((AdWebView) gmsgHandler.holder.webView).client;
                if (client == null) {
                    AdLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.handleGmsg(uri);
                }
                return;
            }
            case 25: {
                AttributionReporter reporter = (AttributionReporter) this.payload;
                Flag flag = FlagKeys.FULL_ATTRIBUTION_REPORTING;
                boolean fullReporting = (Boolean) FlagConfig.instance.values.get(flag);
                Context appContext = reporter.context;
                Throwable error = (Throwable) this.context;
                // A new metrics object is created on every run and stored in the field for the
                // chosen mode before the error is reported under that mode's label.
                if (fullReporting) {
                    (reporter.fullMetrics = PushMetrics.forAttribution(appContext))
                            .report("AttributionReporting.getUpdatedUrlAndRegisterSource", error);
                } else {
                    (reporter.sampledMetrics = PushMetrics.forSampledAttribution(appContext))
                            .report("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", error);
                }
                return;
            }
            case 26: {
                CharSequenceLike charSequenceLike = (CharSequenceLike) this.payload;
                Object event = this.context;
                try {
                    // A throwing consumer is reported under "EventEmitter.notify" and not
                    // rethrown, so the failure does not reach the executor running this task.
                    charSequenceLike.accept(event);
                } catch (Throwable th) {
                    AdServices.instance.errorReporter.report("EventEmitter.notify", th);
                    AdLog.trace();
                }
                return;
            }
            case 27: {
                ImpressionTask impressionTask = (ImpressionTask) this.payload;
                NativeAdMapper nativeAdMapper = impressionTask.mapper;
                View adView;
                // Only the read of adView is done under the mapper's lock.
                synchronized (nativeAdMapper) {
                    adView = nativeAdMapper.adView;
                }
                if (adView != null) {
                    boolean hasContainer = ((ViewGroup) this.context) != null;
                    int templateId = nativeAdMapper.getTemplateId();
                    AdConfig config = impressionTask.config;
                    ImpressionReporter reporter = impressionTask.reporter;
                    // Template 1 or 2 reports once with its own id as a string, and template 6
                    // reports "2" and then "1"; other templates report nothing. hasContainer is
                    // true exactly when a container view was given.
                    if (templateId != 2 && nativeAdMapper.getTemplateId() != 1) {
                        if (nativeAdMapper.getTemplateId() == 6) {
                            reporter.report(config.requestId, "2", hasContainer);
                            reporter.report(config.requestId, "1", hasContainer);
                        }
                    } else {
                        String type = String.valueOf(nativeAdMapper.getTemplateId());
                        reporter.report(config.requestId, type, hasContainer);
                    }
                }
                return;
            }
            case 28: {
                AdRequestManager requestManager = (AdRequestManager) this.payload;
                // The load request is handed to a type-27 DispatchRunnable2 on the manager's
                // executor instead of being handled here.
                DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(27, (LoadRequest) this.context);
                requestManager.executor.execute(dispatchRunnable2);
                return;
            }
            default: {
                // Runs the continuation to get the next task, with exceptions handled as in type
                // 22. A null result fails the chain; otherwise this continuation task listens for
                // the next task's success, failure and cancellation on the immediate executor.
                ContinuationTask continuationTask = (ContinuationTask) this.context;
                ScheduledTaskRunner next;
                try {
                    next = (ScheduledTaskRunner) ((TaskContinuation) continuationTask.continuation).then((ScheduledTaskRunner) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationTask.result.setException((Exception) e.getCause());
                        return;
                    }
                    continuationTask.result.setException(e);
                    return;
                } catch (Exception e) {
                    continuationTask.result.setException(e);
                    return;
                }
                if (next == null) {
                    continuationTask.fail(new NullPointerException("Continuation returned null"));
                } else {
                    ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
                    next.addSuccessListener(executor, continuationTask);
                    next.addFailureListener(executor, continuationTask);
                    next.addCanceledListener(executor, continuationTask);
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            // Only type 0 adds detail: a value node holding the callback is appended to the
            // builder's chain before it is rendered.
            case 0: {
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable4.class.getSimpleName());
                ValueNode node = new ValueNode(22, false);
                ((ValueNode) builder.tail).next = node;
                builder.tail = node;
                node.value = (ResultCallback) this.context;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes context before payload, the reverse of the first constructor; the boolean is ignored.
     */
    public DispatchRunnable4(int type, Object context, Object payload, boolean unused) {
        this.type = type;
        this.context = context;
        this.payload = payload;
    }
}
