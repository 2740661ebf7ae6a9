/*
 * Runs one of many small deferred actions, chosen by kind, against a target whose type depends on
 * that kind. The branches cover billing results, foreground and lifecycle tracking, binder event
 * logging, a blocking event-report loop, Custom Tabs binding, video preloading, ad overlay and
 * listener callbacks, and completion of futures or results. Several branches change shared state
 * only under the lock of the object they change. The preloader branch polls by posting a new
 * instance of this class with the same kind.
 */
package io;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.zzbbp;
import com.google.android.gms.internal.ads.zzblm;
import com.google.android.gms.internal.ads.zzcay;
import com.google.android.gms.internal.ads.zzcfp;
import com.google.android.gms.internal.ads.zzdgb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run, and so fixes the type that target must have.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it expects, so pairing a kind with the wrong target
     * throws ClassCastException when run.
     */
    public final Object target;

    public DispatchRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Clears the state and sets cleared under one lock on that state, so code synchronizing on it
     * sees both changes together.
     */
    private final void resetState() {
        StateOwner owner = (StateOwner)target;
        TrackedState state = owner.holder.state;
        synchronized(state) {
            state.clear();
            state.cleared = true;
        }
    }

    /**
     * Completes the future with true only if it is not already done; check and completion share
     * the gate lock, so no other completer holding that lock can act in between.
     */
    private final void signalTrue() {
        ResultGate gate = (ResultGate)target;
        synchronized(gate) {
            if(!gate.future.isDone()) {
                gate.future.complete(Boolean.TRUE);
                return;
            }
        }
    }

    /**
     * Fails the watcher with a zzdgb and then sets timedOut, both while the watcher's lock is
     * held.
     */
    private final void failOnTimeout() {
        ShowCallWatcher watcher = (ShowCallWatcher)target;
        synchronized(watcher) {
            AdLog.logWarning("Timeout waiting for show call succeed to be called.");
            watcher.fail(new zzdgb("Timeout for show call succeed."));
            watcher.timedOut = true;
        }
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                // The client receives o(0) and then w(24, 6, outcome) before onResult sees the
                // same preset outcome object.
                BillingCallbackHolder holder = (BillingCallbackHolder)this.target;
                com.android.billingclient.api.a client = holder.billingClient;
                client.o(0);
                BillingOutcome outcome = BillingOutcomes.PRESET_RESULT;
                client.w(24, 6, outcome);
                holder.onResult(outcome);
                return;
            }
            case 1: {
                // The flag check, the flag change and all listener calls run under the monitor
                // lock, so other holders of that lock never see them half done.
                synchronized(((AppForegroundMonitor)this.target).lock) {
                    AppForegroundMonitor monitor = (AppForegroundMonitor)this.target;
                    // The move to background happens only when the app is marked foreground and a
                    // background transition is pending; otherwise only a log line is written.
                    if(monitor.inForeground && monitor.backgroundPending) {
                        monitor.inForeground = false;
                        AdLog.logInfo("App went background");
                        for(ForegroundListener listener: (ArrayList<ForegroundListener>)((AppForegroundMonitor)this.target).listeners) {
                            try {
                                listener.onForegroundChanged(false);
                            }
                            catch(Exception exception) {
                                // A failing listener is logged and skipped, so the listeners after
                                // it are still told.
                                AdLog.logException("", exception);
                            }
                        }
                    }
                    else {
                        AdLog.logInfo("App is still foreground");
                    }
                }
                return;
            }
            case 2: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker)this.target;
                int resumed = tracker.resumedCount;
                LifecycleEventSink registry = tracker.registry;
                // ON_PAUSE is dispatched whenever the resumed count is zero; pauseSent is set
                // before the dispatch.
                if(resumed == 0) {
                    tracker.pauseSent = true;
                    registry.dispatch(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs zero started activities and a pause already sent, so stop never
                // goes out ahead of pause; stopSent is set after the dispatch.
                if(tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.dispatch(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 3: {
                DeferredTaskHost.runPending(((DeferredTaskHost)this.target));
                return;
            }
            case 4: {
                LogEventTask task = (LogEventTask)this.target;
                // The task lock is held across all calls, so two runs of the same task cannot
                // interleave their transactions.
                synchronized(task) {
                    try {
                        zzbbp logger = (zzbbp)task.logger;
                        // Nothing is sent when logger.b is false.
                        if(logger.b) {
                            // Each step is a separate binder transaction, identified by its code.
                            byte[] payloadBytes = (byte[])task.payload;
                            BaseBinderProxy payloadCall = (RemoteEventLoggerProxy)logger.a;
                            Parcel payload = payloadCall.obtainData();
                            payload.writeByteArray(payloadBytes);
                            // The order is fixed: payload bytes with code 5, an int 0 with 6, the
                            // event code with 7, a null int array with 4, and last an empty parcel
                            // with 3.
                            payloadCall.send(payload, 5);
                            BaseBinderProxy flagsCall = (RemoteEventLoggerProxy)((zzbbp)task.logger).a;
                            Parcel flags = flagsCall.obtainData();
                            flags.writeInt(0);
                            flagsCall.send(flags, 6);
                            int eventCode = task.eventCode;
                            BaseBinderProxy codeCall = (RemoteEventLoggerProxy)((zzbbp)task.logger).a;
                            Parcel code = codeCall.obtainData();
                            code.writeInt(eventCode);
                            codeCall.send(code, 7);
                            BaseBinderProxy arrayCall = (RemoteEventLoggerProxy)((zzbbp)task.logger).a;
                            Parcel array = arrayCall.obtainData();
                            array.writeIntArray(null);
                            arrayCall.send(array, 4);
                            BaseBinderProxy logCall = (RemoteEventLoggerProxy)((zzbbp)task.logger).a;
                            logCall.send(logCall.obtainData(), 3);
                        }
                    }
                    catch(RemoteException unused_ex) {
                        // A RemoteException at any step skips the steps after it and only logs
                        // code 3.
                        AdLog.logCode(3);
                    }
                    return;
                }
            }
            case 5: {
                EventReporter reporter = (EventReporter)this.target;
                // Blocks on take until an event arrives and loops again after each one; only an
                // interrupt ends the loop, after which code 5 is logged.
                while(true) {
                    try {
                        QueuedEvent event = (QueuedEvent)((ArrayBlockingQueue)reporter.queue).take();
                        EventPayload payload = event.build();
                        // An event whose built body is null or empty is dropped without sending.
                        if(TextUtils.isEmpty(payload.body)) {
                            continue;
                        }
                        LinkedHashMap baseParams = (LinkedHashMap)reporter.baseParams;
                        LinkedHashMap eventParams = null;
                        // The event's params are read under the event lock, so the reference is
                        // taken in step with writers that hold that lock.
                        synchronized(event.lock) {
                            AdServices.INSTANCE.stateHolder.getReporter();
                            eventParams = event.params;
                        }
                        // Base params are merged with the event params and sent together with the
                        // built payload.
                        reporter.send(reporter.mergeParams(baseParams, eventParams), payload);
                        continue;
                    }
                    catch(InterruptedException unused_ex) {
                        break;
                    }
                }
                AdLog.logCode(5);
                return;
            }
            case 6: {
                CustomTabsConnector connector = (CustomTabsConnector)this.target;
                Context context = connector.context;
                // Binds only when there is no client yet, a context is present and a Custom Tabs
                // package is found; in every other case nothing happens.
                if(connector.client == null && context != null) {
                    String packageName = CustomTabsPackages.findPackage(context);
                    if(packageName != null) {
                        // The application context is stored before binding, and the connector
                        // itself is passed as the ServiceConnection.
                        connector.appContext = context.getApplicationContext();
                        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                        // An empty package name leaves the intent without a package.
                        if(!TextUtils.isEmpty(packageName)) {
                            intent.setPackage(packageName);
                        }
                        context.bindService(intent, connector, 33);
                        return;
                    }
                }
                return;
            }
            case 7: {
                DelayedAction action = (DelayedAction)this.target;
                action.execute();
                return;
            }
            case 8: {
                zzblm binding = (zzblm)this.target;
                // When binding.a is null nothing happens; otherwise, after k(), the binder
                // commands pending on this thread are flushed to the driver.
                if(binding.a != null) {
                    binding.a.k();
                    Binder.flushPendingCommands();
                }
                return;
            }
            case 9: {
                zzcay cay = (zzcay)this.target;
                cay.w();
                return;
            }
            case 10: {
                // Removes this preload task from the shared set of active preloads.
                AdServices.INSTANCE.preloadRegistry.activePreloads.remove(((PreloadTask)this.target));
                return;
            }
            case 11: {
                VideoPreloader preloader = (VideoPreloader)this.target;
                // The cache key is computed once and used in every progress, completion and
                // failure report of this attempt.
                String cacheKey = VideoPreloader.cacheKeyFor(preloader.url);
                // Stays error unless a check below sets its own reason before throwing, so an
                // unexpected exception such as a failed config read is reported as error.
                String reason = "error";
                ConfigRegistry registry;
                // A break out of reschedule polls again after a delay; leaving finish by break, by
                // normal completion or after the catch removes the task from active preloads.
                reschedule: {
                    finish: {
                        try {
                            registry = ConfigRegistry.INSTANCE;
                            // The timeout flag is in seconds: a value of 10 gives 10000 ms, so a
                            // preload started 10001 ms ago fails with downloadTimeout.
                            long timeoutMs = ((Long)registry.reader.get(ConfigFlags.PRELOAD_TIMEOUT_SECONDS)) * 1000L;
                            long minBytes = ((Integer)registry.reader.get(ConfigFlags.PRELOAD_MIN_BYTES)).intValue();
                            boolean detailedStats = (Boolean)registry.reader.get(ConfigFlags.PRELOAD_DETAILED_STATS);
                            // All checks and the progress bookkeeping happen under the preloader
                            // lock, which is where abortRequested, completed and lastReportedBytes
                            // are read.
                            synchronized(preloader) {
                                AdServices.INSTANCE.clock.getClass();
                                if(System.currentTimeMillis() - preloader.startTime > timeoutMs) {
                                    reason = "downloadTimeout";
                                    throw new IOException("Timeout reached. Limit: " + timeoutMs + " ms");
                                }
                                if(preloader.abortRequested) {
                                    reason = "externalAbort";
                                    throw new IOException("Abort requested before buffering finished. ");
                                }
                                // A preloader that is already completed skips every check and goes
                                // straight to removal.
                                if(!preloader.completed) {
                                    PlayerEngine engine = preloader.player.g;
                                    if(engine == null) {
                                        reason = "exoPlayerReleased";
                                        throw new IOException("ExoPlayer was released during preloading.");
                                    }
                                    long total = engine.getTotalLength();
                                    // A total of zero or less means the length is not known yet,
                                    // so the preloader is polled again.
                                    if(total > 0L) {
                                        long buffered = preloader.player.g.getBufferedLength();
                                        // Progress is posted only when the buffered count changed:
                                        // buffered 4000 after a last report of 2500 posts one
                                        // report and stores 4000.
                                        if(buffered != preloader.lastReportedBytes) {
                                            boolean started = buffered > 0L;
                                            long transferred;
                                            // Without detailed stats, transferred, statT and statP
                                            // are all sent as -1.
                                            if(detailedStats) {
                                                com.google.android.gms.internal.ads.s2 player = preloader.player;
                                                transferred = player.B0 != null && player.B0.X ? 0L : player.w;
                                            }
                                            else {
                                                transferred = -1L;
                                            }
                                            long statT = detailedStats ? preloader.player.t() : -1L;
                                            long statP = detailedStats ? preloader.player.p() : -1L;
                                            int countD0 = com.google.android.gms.internal.ads.s2.D0.get();
                                            int countE0 = com.google.android.gms.internal.ads.s2.E0.get();
                                            PlayerHandlers.mainHandler.post(new ProgressReport(preloader, preloader.url, cacheKey, buffered, total, transferred, statT, statP, started, countD0, countE0));
                                            preloader.lastReportedBytes = buffered;
                                        }
                                        // Reaching the total posts a completion report with 1 and
                                        // finishes the attempt; for example, 8000 of 8000 bytes
                                        // ends here.
                                        if(buffered >= total) {
                                            PlayerHandlers.mainHandler.post(new ReportRunnable(preloader, preloader.url, cacheKey, total, 1));
                                            break finish;
                                        }
                                        // Short of the total, the attempt still ends once player.w
                                        // is at least minBytes and some data is buffered.
                                        if(preloader.player.w >= minBytes && buffered > 0L) {
                                            break finish;
                                        }
                                    }
                                    // Still buffering: check again later.
                                    break reschedule;
                                }
                            }
                        }
                        catch(Exception exception) {
                            AdLog.logError("Failed to preload url " + preloader.url + " Exception: " + exception.getMessage());
                            AdServices.INSTANCE.stateHolder.reportException("VideoStreamExoPlayerCache.preload", exception);
                            // On failure the preloader is released before the failure is reported,
                            // and the task is then removed from active preloads below.
                            preloader.release();
                            String message = VideoPreloader.describeError(reason, exception);
                            preloader.reportFailure(preloader.url, cacheKey, reason, message);
                        }
                    }
                    PreloadRegistry preloads = AdServices.INSTANCE.preloadRegistry;
                    PreloadTask task = preloader.task;
                    preloads.activePreloads.remove(task);
                    return;
                }
                long delayMs = (Long)registry.reader.get(ConfigFlags.PRELOAD_RETRY_DELAY_MS);
                // A new runnable of the same kind runs the whole check again after the configured
                // retry delay on the UI handler.
                UiThread.handler.postDelayed(new DispatchRunnable2(11, preloader), delayMs);
                return;
            }
            case 12: {
                zzcfp webView = ((WebViewCallbacks)this.target).view;
                DeferredTrigger trigger = webView.a.b1;
                // The trigger is armed first, so a fire that was requested earlier runs now.
                trigger.armed = true;
                if(trigger.pending) {
                    trigger.fire();
                }
                com.google.android.gms.ads.internal.overlay.b overlay = webView.a.zzL();
                // zzz is called only when zzL returns an overlay.
                if(overlay != null) {
                    overlay.zzz();
                    return;
                }
                return;
            }
            case 13: {
                // Reading the field makes sure WebViewCallbacks is initialized.
                int marker = WebViewCallbacks.MARKER;
                EventReporter reporter = AdServices.INSTANCE.stateHolder.getReporter();
                String event = (String)this.target;
                // An event already in reportedEvents is not sent again; a new one goes out with
                // sdkVersion and ue merged over the base params, and with no payload.
                if(!((HashSet)reporter.reportedEvents).contains(event)) {
                    LinkedHashMap params = new LinkedHashMap();
                    params.put("sdkVersion", ((String)reporter.sdkVersion));
                    params.put("ue", event);
                    LinkedHashMap baseParams = (LinkedHashMap)reporter.baseParams;
                    reporter.send(reporter.mergeParams(baseParams, params), null);
                }
                return;
            }
            case 14: {
                ThreadPoster poster = AdServices.INSTANCE.threadPoster;
                RequestPayload request = ((RequestTask)this.target).request;
                // getClass throws NullPointerException if the shared poster is null, so nothing is
                // queued in that case.
                poster.getClass();
                // The request is passed on wrapped in a RequestRunnable of kind 1.
                ThreadPoster.execute(new RequestRunnable(request, 1));
                return;
            }
            case 15: {
                ((StateOwner)this.target).holder.state.refresh();
                return;
            }
            case 16: {
                this.resetState();
                return;
            }
            case 17: {
                AdLoadNotifier notifier = (AdLoadNotifier)this.target;
                AdLoadListener listener = notifier.callbacks.listener;
                // Without a listener nothing is reported.
                if(listener == null) {
                    return;
                }
                try {
                    // The listener gets the supplied response and the wrapped source; a
                    // RemoteException is only logged.
                    listener.zze(((AdResponseData)notifier.responseSupplier.zzb()), DynamicWrapper.wrap(notifier.source));
                    return;
                }
                catch(RemoteException remoteException) {
                    AdLog.logException("RemoteException when notifyAdLoad is called", remoteException);
                    return;
                }
            }
            case 18: {
                // getAndSet(null) takes the runnable and clears the reference in one step, so when
                // several dispatchers share the reference the runnable runs at most once.
                Runnable pending = (Runnable)((AtomicReference)this.target).getAndSet(null);
                if(pending != null) {
                    pending.run();
                    return;
                }
                return;
            }
            case 19: {
                ((DeferredStream)this.target).started = false;
                return;
            }
            case 20: {
                ReleasableHolder holder = (ReleasableHolder)this.target;
                // cleaned is set only after clean returns, so if clean throws the flag stays
                // false.
                ResourceCleaner.clean(holder.resource);
                holder.cleaned = true;
                return;
            }
            case 21: {
                this.signalTrue();
                return;
            }
            case 22: {
                this.failOnTimeout();
                return;
            }
            case 23: {
                ((com.google.android.gms.ads.internal.overlay.b)this.target).zzc();
                return;
            }
            case 24: {
                ((AdOverlayHost)this.target).zzq();
                return;
            }
            case 25: {
                OverlayContainer overlay = (OverlayContainer)this.target;
                // The spacer is created once, with LayoutParams of -1 and 0, and reused after
                // that.
                if(overlay.spacer == null) {
                    overlay.spacer = new View(overlay.container.getContext());
                    overlay.spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // It is added only when it is not already a child of the container, so repeated
                // runs never add it twice.
                if(overlay.container != overlay.spacer.getParent()) {
                    overlay.container.addView(overlay.spacer);
                    return;
                }
                return;
            }
            case 26: {
                try {
                    ((RemoteAdCallback)this.target).zzd();
                }
                catch(RemoteException remoteException) {
                    // A RemoteException from zzd is logged and not rethrown.
                    AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException);
                }
                return;
            }
            case 27: {
                String value = AdServices.INSTANCE.stateHolder.getStore().getSnapshot().text;
                boolean empty = TextUtils.isEmpty(value);
                SettableResult result = (SettableResult)this.target;
                // A non-empty snapshot text becomes the result; null or empty text fails the
                // result with a plain Exception.
                if(!empty) {
                    result.set(value);
                    return;
                }
                result.setException(new Exception());
                return;
            }
            case 28: {
                ((Completer)this.target).complete();
                return;
            }
            // Any kind outside 0 to 28 behaves the same as kind 28.
            default: {
                ((Completer)this.target).complete();
            }
        }
    }
}
