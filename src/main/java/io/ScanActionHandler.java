package io;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;

import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.camerax.anyscan.CreditManager;

/**
 * Mode 0 takes a captured bitmap, mode 1 a capture error, any other mode a click on the gallery
 * button.
 */
public final class ScanActionHandler implements ClickCallback {
    public final int mode;
    public final CameraFragment owner;

    public ScanActionHandler(CameraFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.e(bitmap, "bitmap");
                CameraFragment cameraFragment = this.owner;
                // The flash icon is reset before the bitmap goes to the scanner.
                cameraFragment.resetFlashIcon();
                ScanController controller = cameraFragment.getController();
                BitmapResultHandler resultHandler = new BitmapResultHandler(3, cameraFragment, bitmap);
                controller.getClass();
                TaskHandle task = controller.imageScanner.process(bitmap);
                ScanCallbacks scanCallbacks = new ScanCallbacks(5, controller, resultHandler);
                SuccessListenerAdapter successListener = new SuccessListenerAdapter(0, scanCallbacks);
                // Success is delivered on ExecutorHolder.executor; failure is handed to
                // resultHandler through FailureDispatcher.
                task.addSuccessListener(ExecutorHolder.executor, successListener);
                task.addFailureListener(new FailureDispatcher(1, resultHandler));
                return unit;
            }
            case 1: {
                Throwable exception = (Throwable) obj;
                Intrinsics.e(exception, "exception");
                Pair[] pairs = new Pair[1];
                CameraFragment fragment = this.owner;
                CameraFragmentBinding binding = fragment.binding;
                Intrinsics.b(binding);
                // Posted to the root view so the UI work runs on its message queue after this
                // callback returns.
                binding.root.post(new FragmentRunnable(fragment, 0));
                FirebaseCrashlytics.getInstance().recordException(exception);
                String message = exception.getMessage();
                pairs[0] = new Pair("message", message);
                // The message may be null when the exception has none; it is logged as is.
                AnalyticsLogger.logEventWithParams("scan_takephoto_error", BundleFactory.fromPairs(pairs));
                return unit;
            }
            default: {
                Intrinsics.e((View) obj, "it");
                AnalyticsLogger.logEvent("scan_from_pic");
                CreditManager creditManager = this.owner.creditManager;
                if (creditManager == null) {
                    // A null creditManager throws here before anything is logged as launched.
                    Intrinsics.j("creditManager");
                    throw null;
                }
                // Picking is allowed when unlocked or at least one credit remains; otherwise the
                // no-credit dialog is shown.
                if (DeepLearnCheck.isUnlocked() || DeepLearnPrefs.getCreditCount() > 0) {
                    try {
                        // If this launch throws, the fallback below uses an ACTION_PICK intent on
                        // external images.
                        this.owner.permissionLauncher.launch("image/*");
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // Fall back to the system gallery picker.
                        try {
                            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            this.owner.galleryLauncher.launch(intent);
                        } catch (Exception e2) {
                            ExceptionLogger.log(e2);
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        }
                    }
                } else {
                    CreditManager creditManager2 = this.owner.creditManager;
                    if (creditManager2 != null) {
                        creditManager2.showNoCreditDialog();
                    } else {
                        Intrinsics.j("creditManager");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
