/*
 * Kotlin function object for a CameraFragment whose invoke branches on the mode fixed at
 * construction, and every branch returns Unit. Mode 0 takes a Bitmap, resets the flash icon and
 * runs the controller's image scanner on it, wiring the outcome to a BitmapResultHandler. Mode 1
 * takes a Throwable, posts setPreviewVisible(false) to the binding's root view, records the error
 * and logs scan_takephoto_error. Any other mode takes a View, checks the fragment's creditManager,
 * then opens an image picker or shows the no-credit prompt.
 */
package io;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.common.InputImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.camerax.anyscan.CreditManager;

public final class ScanActionHandler implements Function1<Object, Object> {
    public final int mode;
    public final CameraFragment owner;

    public ScanActionHandler(CameraFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                // Fails fast with a Kotlin null-parameter exception before any camera state is
                // touched.
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                CameraFragment cameraFragment = this.owner;
                cameraFragment.resetFlashIcon();
                CameraController controller = cameraFragment.getController();
                BitmapResultHandler resultHandler = new BitmapResultHandler(3, cameraFragment, bitmap);
                // Calling getClass here only forces a NullPointerException on a null controller
                // before the scan starts.
                controller.getClass();
                // Rotation 0 means the bitmap is passed to the scanner without rotation.
                Task task = controller.imageScanner.process(InputImage.fromBitmap(bitmap, 0));
                ScanCallbacks scanCallbacks = new ScanCallbacks(5, controller, resultHandler);
                // Success is delivered on the main thread; failure is handed to resultHandler
                // through FailureDispatcher.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, scanCallbacks::invoke);
                task.addOnFailureListener(new FailureDispatcher(1, resultHandler));
                return unit;
            }
            case 1: {
                Throwable exception = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exception, "exception");
                Pair[] pairs = new Pair[1];
                CameraFragment fragment = this.owner;
                BindingHolder binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // post runs the visibility change later on the root view's queue, not in the
                // calling thread.
                binding.root.post(() -> fragment.setPreviewVisible(false));
                FirebaseCrashlytics.getInstance().recordException(exception);
                String message = exception.getMessage();
                // getMessage may be null, in which case the message entry carries null.
                pairs[0] = new Pair("message", message);
                AnalyticsLogger.logEvent("scan_takephoto_error", BundleFactory.bundleOf(pairs));
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("scan_from_pic");
                CreditManager creditManager = this.owner.creditManager;
                // A creditManager that was never set aborts with
                // UninitializedPropertyAccessException, so the throw null after it is not reached.
                if (creditManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("creditManager");
                    throw null;
                }
                // With zero or negative credits and no unlock, the click leads to the no-credit
                // prompt instead of a picker.
                if (DeepLearnCheck.isUnlocked() || DeepLearnPrefs.getCredits() > 0) {
                    try {
                        // The first launcher accepts any image MIME type; an exception from it
                        // falls through to the fallback below.
                        this.owner.getResultLauncher().launch("image/*");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // Fall back to the system gallery picker.
                        try {
                            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            this.owner.getOtherResultLauncher().launch(intent);
                        } catch (Exception e2) {
                            // If the fallback also throws, both failures are only recorded and
                            // nothing is shown.
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        }
                    }
                } else {
                    CreditManager creditManager2 = this.owner.creditManager;
                    if (creditManager2 != null) {
                        creditManager2.showNoCreditPrompt();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("creditManager");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
