/*
 * Runs one of many small jobs, chosen by an integer selector, on two untyped slots that each
 * constructor fills. run() casts target and argument to the types its branch expects, then does
 * that branch's work. The jobs include delivering a billing override result, invoking a reflected
 * activity stop, running list change animations, resolving a host for a name resolver, deciding
 * whether to schedule another hedged attempt, showing a styled toast, loading a script engine into
 * a WebView, compressing a bitmap and binding a custom tabs service. Several branches post further
 * work, including new DispatchTask instances and, for kind 10, the same instance again.
 */
package io;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.blankj.utilcode.R$id;
import com.blankj.utilcode.R$layout;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcck;
import com.google.android.gms.internal.ads.zzgwj;

import io.grpc.ProxiedSocketAddress;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import qr.barcode.scanner.widgets.MarqueeTextView;

/**
 * Runnable whose work is selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run() and in toString(). Values 0 to 28 have their own cases, and any
     * other value falls through to the default branch, which binds the custom tabs service.
     */
    public final int kind;
    /**
     * Cast to a different type in every branch, so a task built with the wrong object surfaces as
     * a ClassCastException inside run(), not at construction.
     */
    public final Object target;
    /**
     * Paired with target. Some branches treat a null argument as "nothing to run", for example
     * case 16.
     */
    public final Object argument;

    /**
     * Fills the same fields as the three-argument constructor but takes the argument before the
     * target. The boolean only makes the signature distinct and is not stored.
     */
    public DispatchTask(int kind, Object argument, Object target, boolean swapped) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the kind at 7, the host resolution branch. The listener is null-checked here, so a
     * missing listener fails when the task is created rather than later on a worker thread.
     */
    public DispatchTask(io.grpc.internal.c resolver, ResolutionListener listener) {
        this.kind = 7;
        this.argument = resolver;
        ArgumentChecks.checkNotNull(listener, "savedListener");
        this.target = listener;
    }

    /**
     * Offers the callback to the remote service by wrapping it, writing it into a parcel and
     * sending transaction code 2. A nonzero int in the reply means the remote side handled it. The
     * fallback is taken with getAndSet(null), so it runs at most once even if another path reaches
     * it too.
     */
    private final void handleRemoteResult() {
        PendingCallback callback = (PendingCallback) this.argument;
        AtomicReference fallback = (AtomicReference) callback.fallback;
        RemoteServiceClient client = (RemoteServiceClient) this.target;
        try {
            RemoteService service = client.service;
            ObjectWrapperHandle wrapped = ObjectWrapper.wrap(callback);
            BinderProxy proxy = (RemoteServiceProxy) service;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeInterface(data, wrapped);
            Parcel reply = proxy.transactAndReadReply(data, 2);
            boolean handled = reply.readInt() != 0;
            // The reply is recycled before any fallback runs, so the fallback never sees the
            // parcel.
            reply.recycle();
            // The fallback only runs when the remote side did not take the call.
            if (!handled) {
                Runnable runnable = (Runnable) fallback.getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
        catch (RemoteException ignored) {
            // A failed transaction is treated the same as a reply of zero: the pending fallback
            // runs once if it is still there.
            Runnable runnable = (Runnable) fallback.getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Forwards the JSON payload to the target dispatcher under the event name "onVideoEvent",
     * without inspecting or copying it.
     */
    private final void notifyVideoEvent() {
        int state = VideoEventHost.DEFAULT_STATE;
        JSONObject event = (JSONObject) this.argument;
        ((JsEventDispatcher) this.target).dispatchEvent("onVideoEvent", event);
    }

    /**
     * Picks a reporter from a boolean flag: a full reporter when the flag is set, otherwise a
     * sampled one. The reporter is created from the target's context and stored back on the target
     * before the throwable is reported, replacing any reporter a previous run stored.
     */
    private final void reportAttribution() {
        AttributionReporter reporter = (AttributionReporter) this.target;
        boolean booleanValue = ((Boolean) FlagProvider.INSTANCE.registry.get(FlagKeys.ATTRIBUTION_REPORTING_FULL)).booleanValue();
        Context context = reporter.context;
        Throwable error = (Throwable) this.argument;
        if (booleanValue) {
            (reporter.fullReporter = ReporterFactory.createFull(context)).report("AttributionReporting", error);
        } else {
            (reporter.sampledReporter = ReporterFactory.createSampled(context)).report("AttributionReportingSampled", error);
        }
    }

    /**
     * When the listener read from the target is null, the error is dropped silently. Otherwise the
     * argument string is passed as the value paired with the "extra" key.
     */
    private final void reportPlayerError() {
        zzcbg listener = ((zzcck) this.target).f;
        if (listener != null) {
            listener.c("error", "what", "ExoPlayerAdapter error", "extra", (String) this.argument);
        }
    }

    /**
     * Hands the map argument to the handler's receiver under the command name "pubVideoCmd".
     */
    private final void sendPubVideoCommand() {
        VideoCommandHandler handler = (VideoCommandHandler) this.target;
        handler.receiver.dispatch("pubVideoCmd", (HashMap) this.argument);
    }

    /**
     * Each case ends in break, so one run performs exactly one job. Cases 23 to 27 delegate to the
     * private helpers above.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Delivers the outcome of a billing override future to its callback. A failure goes to
            // onFailure. A positive integer becomes a billing result, and zero or a negative value
            // runs the callback's fallback instead.
            case 0: {
                BillingFuture future = (BillingFuture) this.target;
                // Futures that expose their internal state are checked first, so a stored failure
                // reaches onFailure without calling get().
                boolean z = future instanceof InternalFutureAccess;
                BillingOverrideCallback callback = (BillingOverrideCallback) this.argument;
                if (z) {
                    AbstractBillingFuture abstractFuture = (AbstractBillingFuture) (InternalFutureAccess) future;
                    Throwable failure;
                    Object state;
                    if (abstractFuture instanceof TrustedBillingFuture
                            && (state = abstractFuture.value) instanceof com.google.android.gms.internal.play_billing.e) {
                        failure = ((com.google.android.gms.internal.play_billing.e) state).a;
                    } else {
                        failure = null;
                    }
                    // The fast path ends the job here, so onFailure is never reached twice for the
                    // same failure.
                    if (failure != null) {
                        callback.onFailure(failure);
                        break;
                    }
                }
                Object value;
                try {
                    // Precondition: the future must already be complete. If it is not, the
                    // IllegalStateException is caught by the Throwable handler below and passed to
                    // onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
                    }
                    boolean interrupted = false;
                    try {
                        // Because the future is done, get() returns without blocking. The loop
                        // only retries after an interruption, and the finally block restores the
                        // interrupt flag so the thread's caller still sees it.
                        while (true) {
                            try {
                                value = future.get();
                                break;
                            } catch (InterruptedException ignored) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                catch (ExecutionException e) {
                    // Unwraps the ExecutionException so the callback receives the exception the
                    // computation actually threw.
                    callback.onFailure(e.getCause());
                    break;
                }
                catch (Throwable th) {
                    callback.onFailure(th);
                    break;
                }
                Integer num = (Integer) value;
                int overrideValue = num.intValue();
                // Example: an override of 3 builds a result with response code 3 and the license
                // tester message, logs it with event 105 and the callback's request type, then
                // passes it to the consumer. An override of 0 skips all of that and runs the
                // fallback.
                if (overrideValue > 0) {
                    int responseCode = num.intValue();
                    BillingLogger logger = (BillingLogger) callback.logger;
                    int requestType = callback.requestType;
                    logger.getClass();
                    BillingResultInfo result = BillingResults.create(responseCode, "Billing override value was set by a license tester.");
                    logger.logResult(105, requestType, result);
                    ((Consumer) callback.resultConsumer).accept(result);
                } else {
                    ((Runnable) callback.fallback).run();
                }
                break;
            }
            // Stops the target through a reflected method. The three-argument variant, which also
            // takes a reason string, is preferred when it was found. Otherwise the two-argument
            // variant is used, and both pass FALSE as the second argument.
            case 1:
                try {
                    Method performStop = RecreateCompat.performStopActivity3;
                    if (performStop != null) {
                        performStop.invoke(this.target, this.argument, Boolean.FALSE, "AppCompat recreation");
                        break;
                    } else {
                        RecreateCompat.performStopActivity2.invoke(this.target, this.argument, Boolean.FALSE);
                        break;
                    }
                }
                catch (RuntimeException e) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, null messages and other messages are swallowed, and
                    // any other throwable is logged.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null
                            || !e.getMessage().startsWith("Unable to stop")) {
                        break;
                    }
                    throw e;
                }
                catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    break;
                }
            // Every observer in the target list receives the observable's current value as its
            // pending value and is then notified with its own key and that value.
            case 2: {
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    PendingObserver observer = (PendingObserver) it.next();
                    observer.pendingValue = ((ObservableValue) this.argument).currentValue;
                    observer.notifyChange(observer.key, observer.pendingValue);
                }
                break;
            }
            // Starts the change animations for each queued change. The old view moves by the
            // change's delta while fading to alpha 0. The new view returns to translation 0 while
            // fading to alpha 1. Example: fromX 10 and toX 40 move the old view by translationX
            // 30.
            case 3: {
                ArrayList changes = (ArrayList) this.target;
                Iterator it = changes.iterator();
                while (it.hasNext()) {
                    ChangeInfo info = (ChangeInfo) it.next();
                    ItemChangeAnimator animator = (ItemChangeAnimator) this.argument;
                    animator.getClass();
                    androidx.recyclerview.widget.m oldHolder = info.oldHolder;
                    View view = oldHolder == null ? null : oldHolder.a;
                    androidx.recyclerview.widget.m newHolder = info.newHolder;
                    View newView = newHolder != null ? newHolder.a : null;
                    long duration = animator.changeDuration;
                    ArrayList running = animator.changeAnimations;
                    if (view != null) {
                        ViewPropertyAnimator oldAnimation = view.animate().setDuration(duration);
                        // Holders are added to the running list before their animations start, so
                        // the end listener can find and remove them.
                        running.add(info.oldHolder);
                        oldAnimation.translationX(info.toX - info.fromX);
                        oldAnimation.translationY(info.toY - info.fromY);
                        // The listener's last argument marks which side it tracks: 0 for the old
                        // holder, 1 for the new one.
                        oldAnimation.alpha(0.0f).setListener(new ChangeAnimationListener(animator, info, oldAnimation, view, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        running.add(info.newHolder);
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimationListener(animator, info, newAnimation, newView, 1)).start();
                    }
                }
                // The batch is emptied and removed from the animator's pending batches so it
                // cannot be animated a second time.
                changes.clear();
                ((ItemChangeAnimator) this.argument).changesList.remove(changes);
                break;
            }
            // Delivers the target event to the relay's callback.
            case 4:
                ((EventRelay) this.argument).callback.onEvent((RelayEvent) this.target);
                break;
            // Passes the headers in target to the held listener.
            case 5:
                ((ListenerHolder) this.argument).listener.onHeaders((Headers) this.target);
                break;
            // Passes the closing status in target to the held listener.
            case 6:
                ((ListenerHolder) this.argument).listener.onClose((CallStatus) this.target);
                break;
            // Resolves one host for the listener. A proxied address is reported as is. Otherwise
            // the resolver's result becomes either an error or a list of address groups. A
            // completion task follows in every case.
            case 7: {
                ResolutionListener listener = (ResolutionListener) this.target;
                Logger logger = io.grpc.internal.c.s;
                Level level = Level.FINER;
                boolean loggable = logger.isLoggable(level);
                io.grpc.internal.c resolver = (io.grpc.internal.c) this.argument;
                // The guard avoids building the message string when FINER logging is off.
                if (loggable) {
                    logger.finer("Attempting DNS resolution of " + resolver.f);
                }
                ResolutionResult result = null;
                try {
                    try {
                        // An unresolved address is offered to the proxy detector first. A non-null
                        // answer means the host is not resolved locally.
                        InetSocketAddress unresolvedAddress = InetSocketAddress.createUnresolved(resolver.f, resolver.g);
                        ProxiedSocketAddress proxiedAddress = resolver.a.a(unresolvedAddress);
                        ProxiedAddressGroup proxiedGroup = proxiedAddress != null ? new ProxiedAddressGroup(proxiedAddress) : null;
                        List emptyList = Collections.EMPTY_LIST;
                        ResolutionAttributes attributes = ResolutionAttributes.EMPTY;
                        // Without a proxy the host is resolved here; with one, the proxy address is handed on as is.
                        if (proxiedGroup == null) {
                            // An error in the result goes to onError. Otherwise a null address
                            // list is replaced by the empty list, and the result is reported with
                            // empty attributes and the result's config.
                            result = resolver.e();
                            CallStatus error = (CallStatus) result.error;
                            if (error != null) {
                                listener.onError(error);
                            } else {
                                List addresses = (List) result.addresses;
                                ServiceConfigResult config = (ServiceConfigResult) result.config;
                                listener.onResult(new ResolvedResult(addresses != null ? addresses : emptyList, attributes, config));
                            }
                        } else {
                            if (logger.isLoggable(level)) {
                                logger.finer("Using proxy address " + proxiedGroup);
                            }
                            // The proxy path reports a single group with no service config and
                            // leaves result null.
                            listener.onResult(new ResolvedResult(Collections.singletonList(proxiedGroup), attributes, null));
                        }
                    }
                    catch (IOException e) {
                        // An IOException becomes an UNAVAILABLE status naming the host, with the
                        // exception attached as its cause.
                        listener.onError(CallStatus.UNAVAILABLE.withDescription("Unable to resolve host " + resolver.f).withCause(e));
                    }
                } finally {
                    // The completion task is submitted whatever the outcome. Its flag is true only
                    // when a result was obtained without an error, so the proxy path and the
                    // IOException path both pass false.
                    resolver.j.execute(new ResolveCompletion(0, this, result != null && result.error == null));
                }
                break;
            }
            // Passes the event in argument to the connection handler in target.
            case 8:
                ((ConnectionHandler) this.target).handle((ConnectionEvent) this.argument);
                break;
            // Resumes the unwrapped continuation with a value built from the throwable argument.
            case 9:
                ContinuationUtils.unwrap((ContinuationHandle) this.target).resume(kotlin.b.a((Throwable) this.argument));
                break;
            // Cycles the marquee text. While the list is non-empty, the view fades out over 500 ms
            // with a ViewTask to run at the end, and this same task is posted again 4000 ms later.
            // Once the list is empty, the task stops reposting itself.
            case 10: {
                ArrayList texts = (ArrayList) this.target;
                if (!texts.isEmpty()) {
                    MarqueeTextView marqueeTextView = (MarqueeTextView) this.argument;
                    ViewTask nextText = new ViewTask(10, marqueeTextView, texts);
                    int state = MarqueeTextView.DEFAULT_STATE;
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(marqueeTextView, "alpha", 1.0f, 0.0f);
                    fadeOut.setDuration(500L);
                    fadeOut.addListener(new AnimatorEndCallback(9, nextText));
                    fadeOut.start();
                    marqueeTextView.marqueeHandler.postDelayed(this, 4000L);
                }
                break;
            }
            // Adds a hedged substream once its scheduled delay has passed. Under the call's lock,
            // a cancelled canceller leaves z true, and the substream is then discarded. Otherwise
            // the substream joins the call state and the next hedge is either scheduled or hedging
            // is frozen.
            case 11: {
                boolean z = true;
                FutureCanceller scheduled = null;
                synchronized (((RetriableCall) ((DispatchRunnable4) this.argument).context).lock) {
                    DispatchRunnable4 task = (DispatchRunnable4) this.argument;
                    if (!((FutureCanceller) task.payload).cancelled) {
                        RetriableCall call = (RetriableCall) task.context;
                        call.state = call.state.withHedge((Substream) this.target);
                        RetriableCall current = (RetriableCall) ((DispatchRunnable4) this.argument).context;
                        // Another hedge is only scheduled while hedging is possible and the throttle allows it.
                        boolean hedge = false;
                        if (current.hasPotentialHedging(current.state)) {
                            Throttle throttle = ((RetriableCall) ((DispatchRunnable4) this.argument).context).throttle;
                            // The throttle check is strict. Example: 5 tokens against a threshold
                            // of 3 allow another hedge, but exactly 3 tokens do not. With no
                            // throttle, hedging is allowed whenever the state permits it.
                            hedge = throttle == null || throttle.tokenCount.get() > throttle.threshold;
                        }
                        if (hedge) {
                            RetriableCall hedgingCall = (RetriableCall) ((DispatchRunnable4) this.argument).context;
                            scheduled = new FutureCanceller(hedgingCall.lock);
                            hedgingCall.scheduledHedging = scheduled;
                        } else {
                            // With no further hedge, the state is replaced by a copy whose frozen
                            // flag, the seventh constructor argument, is true, and the scheduled
                            // hedge is cleared.
                            RetriableCall frozenCall = (RetriableCall) ((DispatchRunnable4) this.argument).context;
                            CallState state = frozenCall.state;
                            if (!state.frozen) {
                                state = new CallState(state.buffer, state.drained, state.active, state.winner, state.cancelled, state.passThrough, true, state.attemptCount);
                            }
                            frozenCall.state = state;
                            ((RetriableCall) ((DispatchRunnable4) this.argument).context).scheduledHedging = null;
                        }
                        z = false;
                    }
                }
                if (z) {
                    Substream substream = (Substream) this.target;
                    // The unwanted substream is started with a listener task and then cancelled
                    // straight away with "Unneeded hedging".
                    substream.stream.start(new StreamTask(13, (RetriableCall) ((DispatchRunnable4) this.argument).context, substream, false));
                    ((Substream) this.target).stream.cancel(CallStatus.CANCELLED.withDescription("Unneeded hedging"));
                } else {
                    if (scheduled != null) {
                        RetriableCall call = (RetriableCall) ((DispatchRunnable4) this.argument).context;
                        // Scheduling happens outside the lock. The returned future is attached to
                        // the canceller created under the lock, so a later cancellation can reach
                        // the next hedge task.
                        scheduled.setFuture(call.scheduler.schedule(new DispatchRunnable4(11, call, scheduled, false), call.hedgingPolicy.delayNanos, TimeUnit.NANOSECONDS));
                    }
                    ((RetriableCall) ((DispatchRunnable4) this.argument).context).drain((Substream) this.target);
                }
                break;
            }
            // Drains the target substream into the call that the StreamTask in argument holds.
            case 12: {
                RetriableCall call = (RetriableCall) ((StreamTask) this.argument).call;
                StatusHolder defaultStatus = RetriableCall.DEFAULT_STATUS;
                call.drain((Substream) this.target);
                break;
            }
            // Chooses a presenter and shows a toast. With notifications enabled and no overlay
            // permission, the system toast presenter is used. Otherwise a window presenter is
            // chosen by API level: below 25 it gets 2005, with overlay permission 26 and above get
            // 2038 and 25 gets 2002, and without overlay permission the (0, 0) constructor is
            // used.
            case 13: {
                UiThreadExecutor.post(new UtilTask(4));
                ToastController controller = (ToastController) this.target;
                Application application = AppContextHolder.getApplication();
                ToastPresenter presenter;
                if (new NotificationAccess(application).manager.areNotificationsEnabled()
                        && !Settings.canDrawOverlays(AppContextHolder.getApplication())) {
                    presenter = new SystemToastPresenter(controller);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < 25) {
                        presenter = new WindowToastPresenter(controller, 2005);
                    } else if (Settings.canDrawOverlays(AppContextHolder.getApplication())) {
                        if (sdkInt >= 26) {
                            presenter = new WindowToastPresenter(controller, 2038);
                        } else {
                            presenter = new WindowToastPresenter(controller, 2002);
                        }
                    } else {
                        presenter = new WindowToastPresenter(controller, 0, (byte) 0);
                    }
                }
                // Held only weakly, so this static reference does not keep the presenter alive
                // after it is dismissed.
                ToastController.currentToast = new WeakReference<>(presenter);
                ToastController owner = presenter.owner;
                owner.getClass();
                boolean isDark = "dark".equals(null);
                CharSequence charSequence = (CharSequence) this.argument;
                Drawable[] icons = owner.icons;
                View toastView;
                // A custom view is inflated only when the style check passes or at least one of
                // the four icon slots is set. The slots 0 to 3 map to the left, top, right and
                // bottom icon views.
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
                        && icons[3] == null) {
                    toastView = null;
                } else {
                    toastView = ((LayoutInflater) AppContextHolder.getApplication().getSystemService("layout_inflater")).inflate(R$layout.utils_toast_view, null);
                    TextView textView = (TextView) toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(-1);
                    }
                    textView.setText(charSequence);
                    // Each set icon becomes the background of its view, and that view is made
                    // visible. Unset icons keep the layout's default visibility.
                    if (icons[0] != null) {
                        View leftIconView = toastView.findViewById(R$id.utvLeftIconView);
                        Drawable drawable = icons[0];
                        WeakHashMap cache = ViewStateCache.cache;
                        leftIconView.setBackground(drawable);
                        leftIconView.setVisibility(0);
                    }
                    if (icons[1] != null) {
                        View topIconView = toastView.findViewById(R$id.utvTopIconView);
                        Drawable drawable2 = icons[1];
                        WeakHashMap cache2 = ViewStateCache.cache;
                        topIconView.setBackground(drawable2);
                        topIconView.setVisibility(0);
                    }
                    if (icons[2] != null) {
                        View rightIconView = toastView.findViewById(R$id.utvRightIconView);
                        Drawable drawable3 = icons[2];
                        WeakHashMap cache3 = ViewStateCache.cache;
                        rightIconView.setBackground(drawable3);
                        rightIconView.setVisibility(0);
                    }
                    if (icons[3] != null) {
                        View bottomIconView = toastView.findViewById(R$id.utvBottomIconView);
                        Drawable drawable4 = icons[3];
                        WeakHashMap cache4 = ViewStateCache.cache;
                        bottomIconView.setBackground(drawable4);
                        bottomIconView.setVisibility(0);
                    }
                }
                // A custom view replaces the toast's view. Otherwise the toast's existing view is
                // reused, unless it is missing or lacks a message TextView, in which case the
                // utility layout is inflated as a replacement.
                if (toastView != null) {
                    presenter.view = toastView;
                    presenter.toast.setView(toastView);
                    presenter.applyView();
                } else {
                    View currentView = presenter.toast.getView();
                    presenter.view = currentView;
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        presenter.view = ((LayoutInflater) AppContextHolder.getApplication().getSystemService("layout_inflater")).inflate(R$layout.utils_toast_view, null);
                        presenter.toast.setView(presenter.view);
                    }
                    ((TextView) presenter.view.findViewById(android.R.id.message)).setText(charSequence);
                    presenter.applyView();
                }
                // The text is set in both branches before show, so the message is always the
                // argument.
                presenter.show();
                break;
            }
            // Hands the worker's asynchronous foreground info to the target future.
            case 14:
                ((androidx.work.impl.utils.futures.b) this.target).m(((ForegroundUpdateTask) this.argument).worker.getForegroundInfoAsync());
                break;
            // Converts the request into a parcel using the handle's context and passes it to the
            // remote loader. A RemoteException is only logged, and no callback is informed.
            case 15: {
                AdRequestData request = (AdRequestData) this.argument;
                AdLoaderHandle handle = (AdLoaderHandle) this.target;
                try {
                    handle.loader.zzg(RequestConverter.toParcel(handle.context, request));
                } catch (RemoteException e) {
                    Logger3.logErrorWithThrowable("Failed to load ad.", e);
                }
                break;
            }
            // Cancels the target future with interruption if it is still pending, then runs the
            // optional runnable. If the future is already done or cancelled, nothing runs,
            // including the runnable.
            case 16: {
                Future future = (Future) this.target;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    int logLevel = com.google.android.gms.internal.play_billing.f.a;
                    Log.isLoggable("BillingClient", 5);
                    Runnable runnable = (Runnable) this.argument;
                    if (runnable != null) {
                        runnable.run();
                        break;
                    }
                }
                break;
            }
            // put may block until the queue has room. If interrupted, the flag is restored and the
            // request is not queued.
            case 17:
                try {
                    ((RequestQueueHolder) this.argument).queue.put((QueuedRequest) this.target);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                break;
            // Blocks on the reference queue until the tracked set is empty. A reference is cleared
            // only if it was still in its registry, so a reference that comes up twice is handled
            // once. Interruptions are ignored and the loop keeps waiting.
            case 18: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                Set set = (Set) this.argument;
                while (!set.isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.resource.getClass();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            }
            // Loads the argument string as a URL into the engine's web view. Case 20 posts this
            // for paths that are neither scripts nor HTML.
            case 19:
                ((JsEngine) this.target).webView.loadUrl((String) this.argument);
                break;
            // Creates a script engine, registers its handlers, starts loading the script on the UI
            // thread and posts a timeout check. The start time and the pending event list are
            // shared by the load state, the /jsLoaded handler and the timeout task.
            case 20: {
                EngineLoadCallback callback = (EngineLoadCallback) this.argument;
                JsEngineFactory factory = (JsEngineFactory) this.target;
                AdsServices.instance.clock.getClass();
                long startTime = System.currentTimeMillis();
                ArrayList pendingEvents = new ArrayList();
                JsEngine engine;
                try {
                    Logger3.logVerboseChunked("loadJavascriptEngine > Before createJavascriptEngine");
                    engine = new JsEngine((Context) factory.context, (VersionInfoParcel) factory.versionInfo);
                    Logger3.logVerboseChunked("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    Logger3.logErrorWithThrowable("Error creating webview.", th);
                    if (((Boolean) FlagProvider.INSTANCE.registry.get(FlagKeys.REPORT_ENGINE_CREATION_ERRORS)).booleanValue()) {
                        callback.reportError("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th);
                    } else if (((Boolean) FlagProvider.INSTANCE.registry.get(FlagKeys.REPORT_ENGINE_ERRORS_FULL)).booleanValue()) {
                        AdsServices.instance.errorReporter.logException("SdkJavascriptFactory.loadJavascriptEngine", th);
                        callback.onLoadFailed();
                    } else {
                        AdsServices.instance.errorReporter.recordException("SdkJavascriptFactory.loadJavascriptEngine", th);
                        callback.onLoadFailed();
                    }
                    break;
                }
                Logger3.logVerboseChunked("loadJavascriptEngine > Before setting new engine loaded listener");
                // The load state gathers the factory, callback, engine, start time and pending
                // events for the EngineTask attached to the engine's web view.
                EngineLoadState loadState = new EngineLoadState();
                loadState.factory = factory;
                loadState.pendingEvents = pendingEvents;
                loadState.startTime = startTime;
                loadState.callback = callback;
                loadState.engine = engine;
                engine.webView.zzN().h = new EngineTask(25, loadState);
                Logger3.logVerboseChunked("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.registerHandler("/jsLoaded", new JsLoadedHandler(factory, startTime, callback, engine));
                // The holder is built before the handler so the two can refer to each other: the
                // handler receives the holder, and the holder then stores the handler.
                ReloadHolder reloadHolder = new ReloadHolder(22);
                ReloadRequestHandler reloadHandler = new ReloadRequestHandler(factory, engine, reloadHolder);
                reloadHolder.handler = reloadHandler;
                Logger3.logVerboseChunked("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.registerHandler("/requestReload", reloadHandler);
                String str = (String) factory.javascriptPath;
                Logger3.logVerboseChunked("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(str)));
                // Picks how to load the path. A path ending in ".js" is wrapped in a minimal HTML
                // page, for example "a.js" becomes a page whose script tag has src "a.js". A
                // string starting with "<html>" is loaded as HTML, and anything else goes to case
                // 19.
                if (str.endsWith(".js")) {
                    Logger3.logVerboseChunked("loadJavascriptEngine > Before newEngine.loadJavascript");
                    Logger3.logVerboseChunked("loadJavascript on adWebView from path: ".concat(String.valueOf(str)));
                    JsEngine.runOnUiThread(new DispatchRunnable(20, engine, "<!DOCTYPE html><html><head><script src=\"" + str + "\"></script></head><body></body></html>"));
                    Logger3.logVerboseChunked("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (str.startsWith("<html>")) {
                    Logger3.logVerboseChunked("loadJavascriptEngine > Before newEngine.loadHtml");
                    Logger3.logVerboseChunked("loadHtml on adWebView from html");
                    JsEngine.runOnUiThread(new DelayedPostRunnable(20, engine, str));
                    Logger3.logVerboseChunked("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    Logger3.logVerboseChunked("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    Logger3.logVerboseChunked("loadHtmlWrapper on adWebView from path: ".concat(String.valueOf(str)));
                    JsEngine.runOnUiThread(new DispatchTask(19, engine, str));
                    Logger3.logVerboseChunked("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                Logger3.logVerboseChunked("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The timeout task runs after the flag's delay in milliseconds and shares the
                // engine, callback, pending events and start time with the load path.
                AdsThreadUtils.uiHandler.postDelayed(new EngineTimeoutTask(factory, callback, engine, pendingEvents, startTime, 1), ((Integer) FlagProvider.INSTANCE.registry.get(FlagKeys.JS_ENGINE_CHECK_DELAY_MS)).intValue());
                break;
            }
            // Evaluates the argument script in the holder's web view with no result callback.
            case 21:
                ((WebViewHolder) ((ScriptHost) this.target).holder).webView.evaluateJavascript((String) this.argument, null);
                break;
            // Compresses the bitmap as PNG, where the quality argument has no effect, then stores
            // the bytes in an image message on the collector. Only the builder updates run under
            // the collector's lock, so compression does not hold it.
            case 22: {
                com.google.android.gms.internal.ads.l2 collector = (com.google.android.gms.internal.ads.l2) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                collector.getClass();
                zzgwj empty = zzgwj.a;
                com.google.android.gms.internal.ads.p6 bitmapOutputStream = new com.google.android.gms.internal.ads.p6();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bitmapOutputStream);
                synchronized (collector.h) {
                    MessageBuilder builder = collector.a;
                    MessageBuilder imageBuilder = com.google.android.gms.internal.ads.w7.w();
                    zzgwj bytes = bitmapOutputStream.a();
                    // copyOnWrite comes before every mutation of the built message so an already
                    // shared instance is not changed.
                    imageBuilder.copyOnWrite();
                    com.google.android.gms.internal.ads.w7.x((com.google.android.gms.internal.ads.w7) imageBuilder.instance, bytes);
                    imageBuilder.copyOnWrite();
                    com.google.android.gms.internal.ads.w7.y((com.google.android.gms.internal.ads.w7) imageBuilder.instance);
                    imageBuilder.copyOnWrite();
                    com.google.android.gms.internal.ads.w7.z((com.google.android.gms.internal.ads.w7) imageBuilder.instance);
                    com.google.android.gms.internal.ads.w7 image = (com.google.android.gms.internal.ads.w7) imageBuilder.build();
                    builder.copyOnWrite();
                    com.google.android.gms.internal.ads.b8.I((com.google.android.gms.internal.ads.b8) builder.instance, image);
                }
                break;
            }
            case 23:
                reportPlayerError();
                break;
            case 24:
                sendPubVideoCommand();
                break;
            case 25:
                reportAttribution();
                break;
            case 26:
                handleRemoteResult();
                break;
            case 27:
                notifyVideoEvent();
                break;
            // Passes the argument string to the host's URL handler.
            case 28:
                ((UrlHandlerHost) this.target).handler.handle((String) this.argument);
                break;
            // Binds the custom tabs service at most once per connection, because getAndSet(true)
            // lets only the first run through. If a client already exists or no package is found,
            // the flag still stays set and no bind happens.
            default: {
                CustomTabsLauncher launcher = (CustomTabsLauncher) this.target;
                launcher.getClass();
                CustomTabsConnection connection = AdsServices.instance.customTabsConnection;
                Context context = (Context) this.argument;
                if (!connection.bound.getAndSet(true)) {
                    connection.context = context;
                    connection.listener = launcher.listener;
                    if (connection.client == null) {
                        String packageName = CustomTabsHelper.getPackageNameToUse(context);
                        if (packageName != null) {
                            connection.appContext = context.getApplicationContext();
                            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                            // An empty package name leaves the intent without a package.
                            if (!TextUtils.isEmpty(packageName)) {
                                intent.setPackage(packageName);
                            }
                            context.bindService(intent, connection, 33);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 0 describes itself through a holder chain that starts with the class name and appends
     * the callback as a value. Every other kind uses the default Object string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                RemoteHolder remoteHolder = new RemoteHolder(DispatchTask.class.getSimpleName(), 10);
                ValueHolder valueHolder = new ValueHolder(0);
                ((ValueHolder) remoteHolder.tail).next = valueHolder;
                remoteHolder.tail = valueHolder;
                valueHolder.value = (BillingOverrideCallback) this.argument;
                return remoteHolder.toString();
            }
            default:
                return super.toString();
        }
    }

}
