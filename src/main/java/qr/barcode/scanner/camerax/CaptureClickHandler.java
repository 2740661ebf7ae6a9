/*
 * Handles a tap on the recognition capture control by picking the first outcome that applies, in
 * this order: ask for camera permission, show the first VIP offer, take a photo, or show the
 * no-credit prompt. A photo is taken only for a VIP or a user with credits left. It flashes the
 * overlay, then gives the image, a start time and the success, error and crop-rectangle handlers
 * to a PhotoCaptureCallback that runs on the fragment's executor.
 */
package qr.barcode.scanner.camerax;

import android.view.View;

import androidx.camera.core.ImageCapture;

import io.ScanActionHandler;
import io.AnimatorCallback;
import io.RemoteConfigReader;
import io.AnalyticsLogger;
import io.CameraManagerRef;
import io.DeepLearnCheck;
import io.DeepLearnPrefs;
import io.CropCaptureStrategy;
import io.BindingHolder;
import io.VipLauncher;
import io.PendingResultHolder;
import io.ProviderFactory2;

import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.VipActivity;
import qr.barcode.scanner.camerax.anyscan.CreditManager;
import qr.barcode.scanner.camerax.camera.PhotoCaptureCallback;

public final class CaptureClickHandler implements Function1<Object, Object> {
    public final CameraFragment fragment;

    public CaptureClickHandler(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is the clicked view, and only its non-null check uses it.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AnalyticsLogger.logEvent("anyscan_recognition_click");
        CameraFragment cameraFragment = this.fragment;
        if (!cameraFragment.hasCameraPermission) {
            AnalyticsLogger.logEvent("anyscan_recognition_no_permission");
            cameraFragment.requestCameraPermission(false);
        } else if (DeepLearnPrefs.getScanCount() >= RemoteConfigReader.getLong("conf_first_vip_pop_th") && DeepLearnPrefs.getLong(cameraFragment.requireContext(), "first_vip_pop_time", 0L) == 0L && RemoteConfigReader.getString("first_vip_pop_pos").equals("capture") && !DeepLearnCheck.isVip()) {
            String str = VipActivity.Companion.getOfferSource();
            VipLauncher.start(cameraFragment.requireActivity(), "first_anyscan_pop_capture");
        } else {
            // creditManager is a late-initialized property, so reading it before it is set throws
            // here, even on the VIP path that never uses it.
            if (cameraFragment.creditManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("creditManager");
                throw null;
            }
            // A free user needs at least 1 credit to capture; with 0 credits the no-credit prompt
            // is shown instead.
            if (DeepLearnCheck.isVip() || DeepLearnPrefs.getCredits() > 0) {
                BindingHolder binding = cameraFragment.binding;
                Intrinsics.checkNotNull(binding);
                View homeCategoryView = binding.flashOverlay;
                ProviderFactory2 provider = new ProviderFactory2(29);
                PendingResultHolder pendingResultHolder = cameraFragment.executorScope;
                pendingResultHolder.getClass();
                // Shows the overlay fully opaque, then fades it out over 200 ms; the capture below
                // starts at once, without waiting for the animation.
                homeCategoryView.setVisibility(0);
                homeCategoryView.setAlpha(1.0f);
                homeCategoryView.animate().alpha(0.0f).setDuration(200L).setListener(new AnimatorCallback(11, provider)).start();
                CameraManagerRef cameraManager = cameraFragment.cameraManager;
                if (cameraManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraManager");
                    throw null;
                }
                ImageCapture capture = cameraManager.captureUseCase;
                CropCaptureStrategy rectComputer = new CropCaptureStrategy(new CaptureRectCalculator(cameraFragment));
                ScanActionHandler scanActionHandler = new ScanActionHandler(cameraFragment, 0);
                ScanActionHandler scanActionHandler2 = new ScanActionHandler(cameraFragment, 1);
                // The time is taken before the capture starts, so the callback can report how long
                // the capture took.
                long currentTimeMillis = System.currentTimeMillis();
                if (capture != null) {
                    // The executor comes from the holder's lazy, so it is created on first access
                    // and reused by later captures.
                    Object d = ((Lazy) pendingResultHolder.executorLazy).getValue();
                    Intrinsics.checkNotNullExpressionValue(d, "getValue(...)");
                    capture.takePicture((ExecutorService) d, new PhotoCaptureCallback(pendingResultHolder, currentTimeMillis, scanActionHandler, scanActionHandler2, rectComputer));
                } else {
                    // With no capture use case the error handler still runs, so a failed capture
                    // always reaches the same error path.
                    scanActionHandler2.invoke(new Exception("ImageCapture not initialized"));
                }
            } else {
                CreditManager creditManager = cameraFragment.creditManager;
                if (creditManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("creditManager");
                    throw null;
                }
                creditManager.showNoCreditPrompt();
            }
        }
        // Function1 must return a value, so Unit is returned on every branch.
        return Unit.INSTANCE;
    }
}
