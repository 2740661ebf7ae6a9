package io

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.carousel.CarouselLayoutManager
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import qr.barcode.scanner.anyscan.AnyscanDetailActivity
import qr.barcode.scanner.billing.BillingManager
import qr.barcode.scanner.widgets.CreditLayout

/**
 * One Runnable dispatching on kind; target is cast to the type that branch expects, so a
 * mismatched kind and target pair throws ClassCastException when run.
 */
class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone, since recreating it would relaunch a screen
                // that is going away.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 the plain recreate() is used directly; the reflective path below
                    // only runs on older releases.
                    if (sdk >= 28) {
                        RecreateReflection.activityThreadClass; activity.recreate()
                    } else {
                        RecreateReflection.activityThreadClass
                        // On API 26 and 27 the activity is relaunched through reflection instead of recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod: Method? = RecreateReflection.relaunchMethod
                        // Reflection is attempted only when the needed methods were found: the
                        // relaunch method on 26 and 27, and one of the two stop methods on every
                        // older level.
                        if ((!needsRelaunch || relaunchMethod != null) && (RecreateReflection.stopMethod != null || RecreateReflection.legacyStopMethod != null)) {
                            try {
                                // Without the activity token or its thread object there is nothing
                                // to relaunch against, so those cases drop through to the plain
                                // recreate().
                                val token = RecreateReflection.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateReflection.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application: Application = activity.application
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        // The callbacks are registered before the relaunch so they
                                        // observe the lifecycle events it causes.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler: Handler = RecreateReflection.mainHandler
                                        // Posted to the main handler, so this runs after the
                                        // current relaunch or recreate call returns.
                                        handler.post(CallbacksTokenRunnable(1, callbacks, token))
                                        try {
                                            if (needsRelaunch) {
                                                // The argument list must match the reflected
                                                // method's parameter count and types, or invoke
                                                // throws and the catch falls back to recreate().
                                                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in finally so the callbacks are unregistered
                                            // even when the relaunch throws.
                                            handler.post(ApplicationCallbacksRunnable(1, application, callbacks))
                                        }
                                        // Returning here skips the fallback recreate(), so the
                                        // activity is not recreated twice.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when reflection is unavailable, a lookup returned null, or
                        // anything above threw.
                        activity.recreate()
                    }
                }
            }
            1 -> { val slot = target as AdSlot; slot.show() }
            // The check fails fast if the stored event is not ACTION_HOVER_EXIT (10) before it is
            // dispatched.
            2 -> { val androidComposeView = target as AndroidComposeView; androidComposeView.G1 = false; val hoverExitEvent = androidComposeView.A1; check(hoverExitEvent!!.actionMasked == 10) { "The ACTION_HOVER_EXIT event was not cleared." }; androidComposeView.K(hoverExitEvent) }
            // Each step is wrapped in its own trace section, and endSection runs in finally so
            // sections stay balanced when a step throws.
            3 -> { val androidComposeView = target as androidx.compose.ui.platform.b; Trace.beginSection("measureAndLayout"); try { androidComposeView.d.v(true) } finally { Trace.endSection() }; Trace.beginSection("checkForSemanticsChanges"); try { androidComposeView.n() } finally { Trace.endSection() }; androidComposeView.L = false }
            4 -> { val anyscanDetailActivity = target as AnyscanDetailActivity; AnyscanDetailActivity.Companion; anyscanDetailActivity.updateToolbar(false) }
            // Only a job that is neither cancelled nor completed is finished; the pending call is
            // cleared either way.
            5 -> { val pendingJobHolder = target as PendingJobHolder; pendingJobHolder.job?.let { val state = it.state as ResultState; if (!state.cancelled && !state.completed) it.finish() }; pendingJobHolder.pendingCall = null }
            // Queries in-app products; nothing is queried when billingClient() returns null.
            6 -> { val billingManager = target as BillingManager; val atomicBoolean = DispatchingLambda(0, billingManager); val builder = InAppQueryBuilder(3).apply { productType = "inapp" }; val inAppQueryParams2 = InAppQueryParams(builder); billingManager.billingClient()?.e(inAppQueryParams2, CompleterCallback(1, atomicBoolean)) }
            // The completer is cleared after completing it, so a second run does nothing.
            7 -> { val futureHolder = target as FutureHolder; val completer = futureHolder.completer as androidx.concurrent.futures.b?; if (completer != null) { completer.b(null); futureHolder.completer = null } }
            // Ordinals 1 and 4 require an empty z before u() runs; ordinal 6 reports a nonzero
            // error code or calls J(false) when the code is 0; any other state is only logged.
            8 -> { val camera = target as androidx.camera.camera2.internal.i; camera.E0 = false; camera.D0 = false; camera.t("OpenCameraConfigAndClose is done, state: " + camera.e); val ordinal = camera.e.ordinal; if (ordinal == 1 || ordinal == 4) { StateChecks.checkState(null, camera.z.isEmpty()); camera.u() } else { if (ordinal != 6) { camera.t("OpenCameraConfigAndClose finished while in state: " + camera.e) } else { val errorCode = camera.x; if (errorCode != 0) { camera.t("OpenCameraConfigAndClose in error: " + androidx.camera.camera2.internal.i.v(errorCode)); camera.i.b() } else { camera.J(false) } } } }
            9 -> { val cameraDevice = target as CameraDevice; cameraDevice.close() }
            // getAndSet(true) makes the posted work run at most once, however often this branch
            // runs.
            10 -> { val bindingHolder = target as BindingHolder; if (!(bindingHolder.onceFlag as AtomicBoolean).getAndSet(true)) { ((bindingHolder.cameraRef as CameraRef).cameraImpl as androidx.camera.camera2.internal.i).c.execute(androidx.camera.camera2.internal.g(0, bindingHolder)) } }
            11 -> { val cameraControllerHolder = target as CameraControllerHolder; cameraControllerHolder.controller.reset() }
            12 -> { val clearableList = target as ClearableList; clearableList.clear() }
            13 -> { val scanLayoutBinding = target as BindingHolder; val root = scanLayoutBinding.root; val bannerComposeView = ComposeView(root.context); root.addView(bannerComposeView) }
            14 -> { val cameraAvailabilityListener = target as CameraAvailabilityListener; cameraAvailabilityListener.b.onCameraAccessPrioritiesChanged() }
            15 -> { val viewBindingHolder = target as all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentPermissionDialogBinding; val textView = viewBindingHolder.title as TextView; if (textView.lineCount > 1) { val imageView = viewBindingHolder.scannerImage as ImageView; val constraintLayout_LayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams; constraintLayout_LayoutParams.topMargin = 0; imageView.layoutParams = constraintLayout_LayoutParams } }
            16 -> { val sessionCallback = target as androidx.camera.camera2.internal.e; sessionCallback.a() }
            17 -> { val stateCallback = target as androidx.camera.camera2.internal.f; stateCallback.a() }
            18 -> { val viewHolderRef = target as ViewHolderRef; ((viewHolderRef.holder as ViewBindingHolder).state as ScanSession?)?.let { scanState -> scanState.sharedState.let { shared -> ScannerAnyscanGate.check(); if (!shared.released && !shared.pending) { shared.pending = true } } } }
            // The queue is cleared in finally under the same lock, so requests are dropped even if
            // i() throws.
            19 -> { val requestQueue = target as androidx.camera.camera2.internal.m; synchronized(requestQueue.a) { if (!requestQueue.b.isEmpty()) { try { requestQueue.i(requestQueue.b) } finally { requestQueue.b.clear() } } } }
            20 -> { val linkedHashSet = target as LinkedHashSet<SetListener>; linkedHashSet.forEach { setListener -> setListener.dispatch(setListener) } }
            21 -> { val carouselLayoutManager = target as CarouselLayoutManager; carouselLayoutManager.V0() }
            22 -> { val viewCallback = target as ViewCallback; viewCallback.refresh(true) }
            // The pending runnable is cleared only after it runs without throwing.
            23 -> { val runnableHolder = target as RunnableHolder; val runnable = runnableHolder.pending; runnable?.let { it.run(); runnableHolder.pending = null } }
            24 -> { val componentDialog = target as ComponentDialog; ComponentDialog.b(componentDialog) }
            // Pops the icon in from half scale and alpha 0 to 1.3x over 200 ms, then jiggles it
            // three times at 250 ms each, then settles to 1.0x over 150 ms: 200 + 750 + 150 = 1100
            // ms in all.
            25 -> { val creditLayout = target as CreditLayout; creditLayout.playCoinAnimation() }
            // The posted runnable runs on a later pass of the view's message queue, after focus is
            // requested here.
            26 -> { val editText = target as EditText; editText.requestFocus(); editText.post(FocusRunnable(4, editText)) }
            27 -> { val closeableEvent = target as CloseableHandle; closeableEvent.close() }
            28 -> { val stateHolder = target as StateHolder; stateHolder.dirty = true; stateHolder.update() }
            else -> { val callbackTaskHolder = target as CallbackTaskHolder; val owner = callbackTaskHolder.owner; val task = owner.taskFactory.create(); val structuredTaskRunner = ActionSupplier(owner, 1); val chainedTask = task.continueWith(owner.executor, structuredTaskRunner); val failureDispatcher = FailureDispatcher(0, callbackTaskHolder); chainedTask.addListener(callbackTaskHolder.listenerExecutor, failureDispatcher) }
        }
    }
}
