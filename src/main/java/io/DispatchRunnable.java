/*
 * Packs a deferred action into one Runnable: an int code picks a branch in run(), which casts
 * target and payload to the types that branch expects and performs it, so each code must be built
 * with objects of matching types or run() throws ClassCastException. The three fields are final
 * and set only by the constructors. Some branches hand work to private helpers that store a signal
 * request, pipe bytes through a descriptor stream or collect view content. Codes 0 to 28 each have
 * a branch, any other code builds the ad inspector JSON, and toString describes code 0 specially.
 */
package io;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.BounceInterpolator;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcck;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.signin.internal.zak;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import qr.barcode.scanner.activity.VipActivity;

public final class DispatchRunnable implements Runnable{

    /**
     * Picks the branch in run() and in toString(); codes outside 0 to 28 reach the default branch.
     */
    public final int type;
    /**
     * The object acted on; its runtime type must match what the chosen branch casts it to.
     */
    public final Object target;
    /**
     * The data or collaborator for the action, cast per branch just like target.
     */
    public final Object payload;

    // The boolean only selects this overload, which takes the payload before the target.
    public DispatchRunnable(int type, Object payload, Object target, boolean isType) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Arguments arrive in field order here, unlike the four-argument overload, which takes payload
     * first.
     */
    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each branch returns right after its action, so no case falls through into another.
        switch (type) {
            // Routes the payload event through the target router, the pairing the two-argument
            // constructor builds.
            case 27:
                ((EventRouter) target).route((RoutedEvent) payload);
                return;
            case 14:
                // The VIP page's purchase button shake
                new PurchaseButtonShake((View) target, (VipActivity) payload).run();
                return;
            // Runs the payload string as a script on the target host.
            case 24:
                ((ScriptHost) target).runScript((String) payload);
                return;
            // Launches the ad overlay from the target parcel, passing the payload's field a, true
            // and null to the launcher.
            case 21:
                AdServices.INSTANCE.overlayLauncher.launch(((zzbrw)payload).a, (AdOverlayInfoParcel)target,
                        true, null);
                return;
            // Sends the payload string through the relay's channel.
            case 28:
                ((MessageRelay) target).channel.send((String)payload);
                return;
            // Removes the payload tracker from the target application's lifecycle callbacks.
            case 1:
                ((Application) target).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) payload);
                return;
            // The pending task runs on this thread first; only after it returns is a CallRunnable
            // with code 2 queued on the handler's owner executor, so a throw from the task skips
            // that follow-up.
            case 10:
                PendingTask pendingTask = (PendingTask) target;
                pendingTask.run();
                CallHandler callHandler = (CallHandler) payload;
                callHandler.channel.owner.executor.execute(new CallRunnable(callHandler, 2));
                return;
            // Forwards the payload JSON to the renderer as the "AFMA_updateActiveView" event.
            case 26:
                ActiveViewUpdater updater = (ActiveViewUpdater) target;
                updater.renderer.dispatchEvent("AFMA_updateActiveView", (JSONObject) payload
                );
                return;
            // Records the error result on the billing client with codes 24 and 9, then hands the
            // listener that error result with the empty value from zzco.n().
            case 16:
                ((com.android.billingclient.api.a) target).w(24,9,
                        BillingResults.ERROR_RESULT);
                zzco emptyResult = zzco.n();
                ((ListenerTask)payload).deliver(BillingResults.ERROR_RESULT, emptyResult);
                return;
            // Like code 16, but records codes 24 and 7 and hands the query listener an empty
            // ArrayList.
            case 17:
                ((com.android.billingclient.api.a) target).w(24,7,
                        BillingResults.ERROR_RESULT);
                ((QueryListener)payload).onQueryFinished(BillingResults.ERROR_RESULT, new ArrayList());
                return;
            // The finally block makes onTaskDone run even when the payload runnable throws; the
            // throwable still leaves run().
            case 13:
                TaskTracker tracker = (TaskTracker) target;
                try {
                    ((Runnable)payload).run();
                } finally {
                    tracker.onTaskDone();
                }
                return;
            // With strictMode on, this thread's policy makes any network access on it kill the
            // process through penaltyDeath.
            case 8:
                StrictThreadFactory threadFactory = (StrictThreadFactory) payload;
                if (threadFactory.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Throwables from the target runnable stop here; they are only logged, and only
                // when the GlideExecutor tag is loggable at error level.
                try {
                    ((Runnable)target).run();
                } catch (Throwable t) {
                    // getClass() serves only as a null check on errorStrategy, throwing
                    // NullPointerException when it is null.
                    threadFactory.errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            // Loads the payload string into the holder's WebView as HTML in UTF-8.
            case 20:
                ((WebViewHolder)target).webView.loadData((String) payload, "text/html", "UTF-8");
                return;
            // Reports the target status's code and description to the handler's listener.
            case 4:
                CallHandler statusHandler = (CallHandler) payload;
                statusHandler.listener.onError(((CallStatus)target).code, ((CallStatus)target).description);
                return;
            case 19:
                writeToDiskCache();
                return;
            // With no listener set, the exception report is dropped.
            case 23:
                zzcbg playerListener = ((zzcck) target).f;
                if (playerListener != null) {
                    playerListener.c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) payload);
                }
                return;
            // Re-wraps the target owner and payload runnable as a DelayedPostRunnable with code 25
            // and hands it to the executor in n2.f.
            case 25:
                com.google.android.gms.internal.ads.n2.f.execute(new DelayedPostRunnable(25, (DelayedTaskOwner)target, (Runnable) payload));
                return;
            // Payload pairs a back-stack entry (first) with its host (second); target is the
            // failure status. Nothing happens once the host is SHUTDOWN, nor when the entry is
            // neither the host's current nor its pending one.
            case 9:
                if (((FragmentHost) ((ObjectPair) payload).second).stateInfo.state != ConnectivityState.SHUTDOWN) {
                    BackStackEntry currentEntry = ((FragmentHost) ((ObjectPair) payload).second).currentEntry;
                    ObjectPair pair = (ObjectPair) payload;
                    // A failure on the current entry clears it, rewinds the address index and
                    // drops the host to IDLE.
                    if (currentEntry == (BackStackEntry) pair.first) {
                        ((FragmentHost)pair.second).currentEntry = null;

                        ((FragmentHost) ((ObjectPair) payload).second).index.reset();
                        FragmentHost.setState((FragmentHost) ((ObjectPair) payload).second, ConnectivityState.IDLE);
                    } else
                    {
                        FragmentHost fragmentHost = (FragmentHost) ((ObjectPair) payload).second;
                        pair = (ObjectPair) payload;
                        boolean checkState = false;
                        // A failure on the pending entry moves the index on to the next address.
                        if (fragmentHost.pendingEntry == pair.first)
                        {
                            // checkState is true only when the host is CONNECTING; it goes to the
                            // state check together with the actual state for the message.
                            if (((FragmentHost)(((ObjectPair) payload)).second).stateInfo.state == ConnectivityState.CONNECTING) {
                                checkState = true;
                            }
                            Checks.checkStateArg(((FragmentHost) ((ObjectPair) payload).second).stateInfo.state, "Expected state is CONNECTING, actual state is %s", checkState
                            );
                            AddressIndex addressIndex = ((FragmentHost) ((ObjectPair) payload).second).index;
                            AddressGroup group = (AddressGroup) addressIndex.groups.get(addressIndex.groupIndex);
                            // Steps to the next address in the current group, rolling over to the
                            // next group's first one; with group sizes 2 and 1, group 0 address 1
                            // becomes group 1 address 0.
                            if (++addressIndex.addressIndex >= group.addresses.size())
                            {
                                addressIndex.groupIndex = addressIndex.groupIndex + 1;
                                addressIndex.addressIndex = 0;
                            }
                            // Once the group index runs past the last group, the attempt ends in
                            // TRANSIENT_FAILURE with a scheduled reconnect; otherwise a transport
                            // starts on the next address.
                            if (((FragmentHost) ((ObjectPair) payload).second).index.groupIndex >= ((FragmentHost) ((ObjectPair) payload).second).index.groups.size())
                            {
                                ((FragmentHost) ((ObjectPair) payload).second).pendingEntry = null;

                                ((FragmentHost) ((ObjectPair) payload).second).index.reset();

                                FragmentHost host = (FragmentHost) ((ObjectPair) payload).second;
                                CallStatus status = (CallStatus) target;
                                // Checks that this runs inside the sync context before the host's
                                // state changes.
                                host.syncContext.checkInContext();
                                // The status that caused the failure must not be OK.
                                Checks.checkArgument("The error status must not be OK", !status.isOk());
                                host.gotoState(new ConnectivityInfo(ConnectivityState.TRANSIENT_FAILURE, status));
                                // The backoff policy is made lazily on the first exhausted round
                                // and reused on later rounds while it stays set.
                                if (host.reconnectPolicy == null) {
                                    host.policyProvider.getClass();
                                    host.reconnectPolicy = ExponentialBackoff.create();
                                }
                                // Time already spent connecting counts against the backoff: a
                                // 1,000,000,000 ns backoff after 300,000,000 ns of connecting
                                // gives a 700,000,000 ns delay.
                                long delayNanos = host.reconnectPolicy.nextBackoffNanos() - host.connectingTimer.elapsedNanos();
                                host.logger.log(ChannelLogger.ChannelLogLevel.INFO, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns",
                                        new Object[]{FragmentHost.describeStatus(status), delayNanos});
                                // Only one reconnect may be pending: reconnectTask must be null
                                // before a new one is scheduled and stored.
                                Checks.checkState("previous reconnectTask is not done", host.reconnectTask == null);
                                host.reconnectTask = host.syncContext.schedule(new ReconnectTask(host, 0), delayNanos,
                                        TimeUnit.NANOSECONDS, host.scheduledExecutor);
                            } else
                            {
                                // Starts a transport on the address the index now points to.
                                FragmentHost.startNewTransport((FragmentHost) ((ObjectPair) payload).second);
                            }
                        }
                    }
                }
                return;
            // Target is the list of pending moves, payload the animator; each item view eases its
            // translation back to zero on the axes it moved. The list is cleared after the loop,
            // not during it, which the iterator would reject, and is then removed from movesList.
            case 3:
                Iterator it = ((ArrayList)target).iterator();
                while (it.hasNext())  {
                    MoveInfo moveInfo = (MoveInfo) it.next();
                    ItemMoveAnimator moveAnimator = (ItemMoveAnimator) payload;
                    androidx.recyclerview.widget.m holder = moveInfo.holder;
                    View itemView = holder.a;
                    // The deltas say which axes moved: from (10, 20) to (10, 50) gives deltaX 0
                    // and deltaY 30, so only translationY is animated.
                    int deltaX = moveInfo.toX - moveInfo.fromX;
                    int deltaY = moveInfo.toY - moveInfo.fromY;
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }
                    ViewPropertyAnimator animation = itemView.animate();
                    // The holder is recorded in moveAnimations before the animation starts, and
                    // the listener receives both deltas, the view and the animation.
                    moveAnimator.moveAnimations.add(holder);
                    animation.setDuration(moveAnimator.moveDuration)
                            .setListener(new MoveAnimatorListener(moveAnimator, holder, deltaX, itemView, deltaY, animation))
                            .start();
                }
                ((ArrayList)target).clear();
                ((ItemMoveAnimator) payload).movesList.remove(target);
                return;
            // Payload is the sign-in coordinator, target the sign-in response; each path that
            // returns normally disconnects the coordinator's client.
            case 15:
                SignInCoordinator coordinator = (SignInCoordinator) payload;
                zak signInResponse = (zak) target;
                // Any nonzero signInResponse.b.b goes to the else branch, which reports
                // signInResponse.b as the failure.
                if (signInResponse.b.b == 0) {
                    zav resolveAccount = signInResponse.c;
                    NullChecks.checkNotNull(resolveAccount);
                    ConnectionResult connectionResult = resolveAccount.c;
                    // A nonzero result on the resolve account fails sign-in and returns after
                    // disconnecting, so the disconnect at the end is not reached a second time.
                    if (connectionResult.b != 0) {
                        String valueOf = String.valueOf(connectionResult);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), e);
                        ((ApiConnection) coordinator.callbacks).onSignInFailed(connectionResult);
                        coordinator.client.disconnect();
                        return;
                    }
                    SignInCallbacks callbacks = coordinator.callbacks;
                    IBinder iBinder = resolveAccount.b;
                    // A null binder leaves the accessor null, which fails sign-in below with
                    // ConnectionResult(4).
                    AccountAccessor accessor = iBinder != null ? AccountAccessorStub.asInterface(iBinder) : null;
                    ApiConnection connection = (ApiConnection) callbacks;
                    Set scopes;
                    if (accessor == null || (scopes = coordinator.scopes) == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onSignInFailed(new ConnectionResult(4));
                    } else {
                        // Accessor and scopes are stored even when not connected; the remote
                        // service is requested only while connection.connected is true.
                        connection.accountAccessor = accessor;
                        connection.requestedScopes = scopes;
                        if (connection.connected) {
                            ((ApiClient)connection.apiClient).getRemoteService(accessor, scopes);
                        }
                    }
                } else {
                    ((ApiConnection) coordinator.callbacks).onSignInFailed(signInResponse.b);
                }
                coordinator.client.disconnect();
                return;
            // Target is a future, payload the callback; when future.a holds an n whose a is
            // non-null, the callback fails at once without reading the future's value.
            case 0:
                com.google.android.gms.internal.mlkit_vision_barcode.r future = (com.google.android.gms.internal.mlkit_vision_barcode.r) target;
                Object obj = future.a;
                if ((obj instanceof com.google.android.gms.internal.mlkit_vision_barcode.n
                        ? ((com.google.android.gms.internal.mlkit_vision_barcode.n) obj).a : null) == null) {
                    Object result;
                    try {
                        com.google.android.gms.internal.mlkit_vision_barcode.p done = (com.google.android.gms.internal.mlkit_vision_barcode.r) target;
                        // A future that is not done throws IllegalStateException, which the
                        // Throwable handler below turns into onFailure.
                        if (!done.isDone()) {
                            throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", done));
                        }
                        boolean interrupted = false;
                        // get() is retried after each interrupt, and the interrupt flag is
                        // restored once get() returns or throws, so the interrupt is deferred
                        // rather than lost.
                        while (true) {
                            try {
                                result = done.get();
                            } catch (InterruptedException unused) {
                                interrupted = true;
                                continue;
                            } catch (Throwable t) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw t;
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException e2) {
                        // An ExecutionException from get() fails the callback and returns.
                        FloatResultCallback failedCallback = (FloatResultCallback) payload;
                        e2.getCause();
                        failedCallback.onFailure();
                        return;
                    } catch (Throwable t2) {
                        ((FloatResultCallback) payload).onFailure();
                        return;
                    }

                    FloatResultCallback callback = (FloatResultCallback) payload;
                    float f = ((Float)result).floatValue();
                    // Only results of 1.0 or more update the processor: 1.5 sets j to 1.5 under
                    // the lock on processor.c, calls f(false), then e with the same value, while
                    // 0.5 does neither.
                    if (f >= 1.0F) {
                        com.google.android.gms.internal.mlkit_vision_barcode.v processor = callback.processor;
                        synchronized (processor.c) {
                            processor.j = f;
                            processor.f(false);
                        }
                        callback.processor.e(callback.source, callback.options, ((Float)result).floatValue(), callback.listener);
                    }
                    // Reached only after a value was read, whatever its size; the failure branches
                    // return or skip it.
                    callback.processor.b.set(false);
                } else {
                    ((FloatResultCallback) payload).onFailure();
                }
                return;
            case 18:
                fetchContent();
                return;
            case 6:
                ((CallbackWrapper) payload).delegate.handle((CallEvent) target);
                return;
            case 11:
                ((ResultConsumer) payload).accept((ResultItem) target);
                return;

            // Copies the done target future's outcome to the chained future: the value or failure
            // cause goes to the completer when one is set, and a cancellation calls cancel(false)
            // on the chained future.
            case 2:
                ChainedFuture chainedFuture = (ChainedFuture) payload;
                try {
                    Object value = Futures.getDone((DelegatingFuture) target);
                    androidx.concurrent.futures.b completer = chainedFuture.completer;
                    if (completer != null) {
                        completer.b(value);
                    }
                } catch (CancellationException unused) {
                    chainedFuture.cancel(false);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    androidx.concurrent.futures.b completer = chainedFuture.completer;
                    if (completer != null) {
                        completer.d(cause);
                    }
                } finally {
                    // inputFuture is cleared on every outcome, including an unexpected throw.
                    chainedFuture.inputFuture = null;
                }
                return;
            case 22:
                pipeData();
                return;
            // Marks the current trace scope, then gives the listener the target event as a
            // one-element array.
            case 7:
                TraceScope traceScope = TraceScope.current();
                int count = ListenerDispatcher.instanceCount;
                traceScope.mark();
                ((ListenerDispatcher)payload).listener.onEvents(new UpdateEvent[]{(UpdateEvent)target});
                return;
            // Only asserts that the channel's G flag is set; nothing else happens.
            case 5:
                Checks.checkState("Channel must have been shut down", ((io.grpc.internal.g) ((ChannelShutdownTask) payload).owner.channel).G.get());
                return;
            // Posts this whole runnable again, wrapped as a WrappedRunnable with code 7, on the
            // executor reached through the payload's link.
            case 12:
                ((ExecutorHolder) ((TaggedHolder) payload).link).executor.execute(new WrappedRunnable(7, this));
                return;
            // Fills the inspector JSON while holding the inspector's lock, adds the redirect URL
            // outside it, then publishes the string as window.inspectorInfo through the web
            // bridge.
            default: {
                InspectorBridge bridge = (InspectorBridge) target;
                String redirectUrl = (String) payload;
                Inspector inspector = bridge.inspector;
                JSONObject object;
                synchronized (inspector) {
                    object = new JSONObject();
                    try {
                        object.put("platform", "ANDROID");
                        if (!TextUtils.isEmpty(inspector.sdkVersion)) {
                            // The version gets the "afma-sdk-a-v" prefix; a null or empty version
                            // adds no key.
                            object.put("sdkVersion", "afma-sdk-a-v" + inspector.sdkVersion);
                        }
                        object.put("internalSdkVersion", inspector.internalSdkVersion);
                        object.put("osVersion", Build.VERSION.RELEASE);
                        object.put("adapters", inspector.adapterRegistry.adaptersJson());
                        FlagProvider flags = FlagProvider.INSTANCE;
                        if ((Boolean) flags.store.get(FlagKeys.INSPECTOR_PLUGIN)) {
                            String pluginName = AdServices.INSTANCE.appState.pluginName;
                            if (!TextUtils.isEmpty(pluginName)) {
                                object.put("plugin", pluginName);
                            }
                        }
                        long expiry = inspector.networkExtrasExpiry;
                        AdServices services = AdServices.INSTANCE;
                        services.clock.getClass();
                        // Network extras expire after their timestamp in seconds
                        if (expiry < System.currentTimeMillis() / 1000L) {
                            // At 1,001,000 ms the current second is 1001, so an expiry of 1000
                            // replaces the extras with "{}"; the reset stays on the inspector, not
                            // just in this JSON.
                            inspector.networkExtras = "{}";
                        }
                        object.put("networkExtras", inspector.networkExtras);
                        object.put("adSlots", inspector.adSlotsJson());
                        object.put("appInfo", inspector.appInfoProvider.appInfoJson());
                        String cld = services.appState.getSettingsStore().getConfig().configJson;
                        if (!TextUtils.isEmpty(cld)) {
                            // A malformed cld string throws JSONException here, which ends the
                            // filling and leaves only the keys put so far.
                            object.put("cld", new JSONObject(cld));
                        }
                        if ((Boolean) flags.store.get(FlagKeys.INSPECTOR_SERVER_DATA)) {
                            JSONObject serverData = inspector.serverData;
                            if (serverData != null) {
                                AdLog.debug("Server data: " + serverData.toString());
                                object.put("serverData", inspector.serverData);
                            }
                        }
                        if ((Boolean) flags.store.get(FlagKeys.INSPECTOR_GESTURES)) {
                            object.put("openAction", inspector.openAction);
                            object.put("gesture", inspector.gesture);
                        }
                        object.put("isGamRegisteredTestDevice", services.testDeviceRegistry.isRegisteredTestDevice());
                        ClientUtil util = ClientSingletons.INSTANCE.util;
                        object.put("isSimulator", ClientUtil.isSimulator());
                        if ((Boolean) flags.store.get(FlagKeys.INSPECTOR_UI_STORAGE)) {
                            object.put("uiStorage", new JSONObject(inspector.uiStorage));
                        }
                        // The two disk sections are gated by non-empty string flags rather than
                        // booleans.
                        if (!TextUtils.isEmpty((CharSequence) flags.store.get(FlagKeys.INSPECTOR_GMA_DISK))) {
                            object.put("gmaDisk", (JSONObject) inspector.gmaDisk.data);
                        }
                        if (!TextUtils.isEmpty((CharSequence) flags.store.get(FlagKeys.INSPECTOR_USER_DISK))) {
                            object.put("userDisk", (JSONObject) inspector.userDisk.data);
                        }
                    } catch (JSONException e) {
                        // On a JSON error the partial object is still published below; the error
                        // is logged and nothing is rethrown.
                        AdServices.INSTANCE.appState.logError("Inspector.toJson", e);
                        AdLog.isLoggable(5);
                    }
                }
                // The redirect URL is added only when non-empty, after the inspector lock is
                // released.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    try {
                        object.put("redirectUrl", redirectUrl);
                    } catch (JSONException e) {
                        // the redirect URL is optional
                    }
                }
                bridge.webBridge.setWindowValue("window.inspectorInfo", object.toString());
                return;
            }
        }
    }

    /**
     * Collects text from the target view into a snapshot sized by the payload task's limits, and
     * queues the snapshot when it holds content.
     */
    private final void fetchContent() {
        ContentSnapshot snapshot;
        ContentFetchTask task = (ContentFetchTask) payload;
        View view = (View) target;
        try {
            snapshot = new ContentSnapshot(task.wordLimit, task.phraseLimit, task.minWordLength, task.viewLimit,
                    task.depthLimit, task.textLimit, task.hashLimit, task.scanLimit);
            ObjectPair contextPair = AdServices.INSTANCE.appContextHolder;
            Object obj;
            Context context;
            // The app context is read under the lock on the pair's first object; a null second
            // leaves the context null, which skips the tag check.
            synchronized (contextPair.first) {
                obj = contextPair.second;
                context = null;
                if (obj != null) {
                    ContextHolder contextHolder = (ContextHolder) obj;
                    context = contextHolder.context;
                }
            }
            // A view whose tag, under the id named by the CONTENT_TAG_ID_NAME flag, equals
            // task.viewTag is skipped without collecting.
            if (context != null && !TextUtils.isEmpty(task.viewTag)) {
                String str = (String) view.getTag(context.getResources().getIdentifier((String) FlagProvider.INSTANCE.store.get(FlagKeys.CONTENT_TAG_ID_NAME), "id", context.getPackageName()));
                if (str != null && str.equals(task.viewTag)) {
                    return;
                }
            }
            FetchResult result = task.collectContent(view, snapshot);
            snapshot.finish();
            // Both counts zero means nothing is queued.
            if (result.primaryCount != 0 || result.secondaryCount != 0) {
                int i = result.secondaryCount;
                // A nonzero secondary count queues the snapshot outright; otherwise it is queued
                // only when it has items and is not already in the queue.
                if (i != 0) {
                    task.snapshotQueue.enqueue(snapshot);
                } else if (snapshot.itemCount != 0) {
                    SnapshotQueue queue = task.snapshotQueue;
                    // The contains check holds the queue lock, but the enqueue runs after that
                    // lock is released.
                    synchronized (queue.lock) {
                        if (((LinkedList) queue.items).contains(snapshot)) {
                            return;
                        }
                    }
                    task.snapshotQueue.enqueue(snapshot);
                    return;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            // Any exception, including one from the resource lookup, is logged and reported
            // instead of thrown.
            AdLog.logErrorWithThrowable("Exception in fetchContentOnUIThread", e);
            AdServices.INSTANCE.appState.reportError("ContentFetchTask.fetchContent", e);
            return;
        }
    }

    /**
     * Stores the payload's signal request as JSON under the target task's key, skipping when the
     * key is empty or the manager is disabled.
     */
    private final void writeToDiskCache() {
        DiskCacheTask task = (DiskCacheTask) target;
        SignalRequest request = (SignalRequest) payload;
        DiskCachingManager manager = task.cacheManager;
        String key = task.key;
        // getClass() acts only as a null check on the manager.
        manager.getClass();
        if (TextUtils.isEmpty(key) || manager.isDisabled()) {
            return;
        }
        JSONObject cacheEntry = new JSONObject();
        String toWrite;
        try {
            // "sr" holds the params and signal dictionary; "rs" and "ts_ms" are added only when a
            // response string exists.
            JSONObject signalRequest = new JSONObject();
            signalRequest.put("params", request.params);
            signalRequest.put("signal_dictionary", ClientSingletons.INSTANCE.util.toJson(request.signals));
            cacheEntry.put("sr", signalRequest);
            String responseString = request.responseString;
            // An empty response sets toWrite to "", so nothing is stored at all even though "sr"
            // was built.
            if (TextUtils.isEmpty(responseString)) {
                toWrite = "";
            } else {
                // The response goes through DiskCachingManager.encode, then Base64 over its UTF-8
                // bytes.
                cacheEntry.put("rs", Base64.encodeToString(DiskCachingManager.encode(responseString).getBytes(StandardCharsets.UTF_8), 10));
                AdServices.INSTANCE.clock.getClass();
                cacheEntry.put("ts_ms", System.currentTimeMillis());
                toWrite = cacheEntry.toString();
            }
        } catch (JSONException e) {
            // After a JSON error the entry built so far is serialized and still goes on to be
            // stored.
            AdServices.INSTANCE.appState.reportError("DiskCachingManager.createStringToWrite", e);
            toWrite = cacheEntry.toString();
        }
        if (TextUtils.isEmpty(toWrite)) {
            return;
        }
        CacheStorage storage = manager.storage;
        // Storage is loaded before its lock is taken, and the commit runs while the lock is held.
        storage.ensureLoaded();
        synchronized (storage.lock) {
            storage.editor.putString(key, toWrite).commit();
        }
    }

    /**
     * Writes the payload bytes to the target stream as a 4-byte big-endian length followed by the
     * bytes: 3 bytes become 00 00 00 03 plus those bytes, 7 in all.
     */
    private final void pipeData() {
        ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) target;
        byte[] bytes = (byte[]) payload;
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(autoCloseOutputStream);
            dataOutputStream.writeInt(bytes.length);
            dataOutputStream.write(bytes);
        } catch (IOException e) {
            AdLog.logErrorWithThrowable("Error transporting the ad response", e);
            AdServices.INSTANCE.appState.reportError("LargeParcelTeleporter.pipeData.1", e);
        } finally {
            // Whichever stream exists is passed to closeQuietly on success and on IOException
            // alike; closing the DataOutputStream also closes the stream it wraps.
            if (dataOutputStream == null) {
                IoUtils.closeQuietly(autoCloseOutputStream);
            } else {
                IoUtils.closeQuietly(dataOutputStream);
            }
        }
    }

    /**
     * Code 0 gets a description naming this class and holding the payload callback; other codes
     * use Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 0:
                DescriptionBuilder builder = new DescriptionBuilder(DispatchRunnable.class.getSimpleName(), 8);
                // The new holder is linked after the builder's current tail, becomes the new tail,
                // then takes the callback as its value.
                TaggedHolder holder = new TaggedHolder(29);
                ((TaggedHolder) builder.tail).link = holder;
                builder.tail = holder;
                holder.value = (FloatResultCallback) payload;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes the code at 27, the event-routing branch of run().
     */
    public DispatchRunnable(EventRouter router, RoutedEvent event) {
        this.type = 27;
        this.target = router;
        this.payload =  event;
    }
}
