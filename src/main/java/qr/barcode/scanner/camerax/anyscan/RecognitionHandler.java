package qr.barcode.scanner.camerax.anyscan;

import androidx.lifecycle.LifecycleOwnerKt;

import io.UriRecognizeData;
import io.AnalyticsLogger;
import io.CameraManagerRef;
import io.RecognizeData;
import io.BitmapRecognizeData;
import io.HandlerLambda;
import io.BundleFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import qr.barcode.scanner.camerax.CameraFragment;

/**
 * Starts gallery recognition through a lazily created view model and observes results in the
 * fragment's lifecycle.
 */
public final class RecognitionHandler {
    public final CameraManagerRef cameraManager;
    public final CameraFragment fragment;
    public final Lazy viewModel;
    public final CameraFragment lifecycleOwner;

    public RecognitionHandler(CameraFragment fragment, CameraManagerRef cameraManager) {
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        this.fragment = fragment;
        this.cameraManager = cameraManager;
        // View model is created lazily on first recognize call, not in the constructor.
        this.viewModel = LazyKt.lazy(new HandlerLambda(16, this));
        this.lifecycleOwner = fragment;
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new RecognitionHandler$setupObservers$1(this, null), 3, null);
    }

    public final void recognize(RecognizeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        RecognitionViewModel viewModel = (RecognitionViewModel) this.viewModel.getValue();
        viewModel.getClass();
        CameraManagerRef cameraManager = this.cameraManager;
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        // Only Uri and Bitmap inputs are accepted; any other subtype throws.
        if (!(data instanceof UriRecognizeData) && !(data instanceof BitmapRecognizeData)) {
            throw new NoWhenBranchMatchedException();
        }
        // The start event is always tagged "gallery", even for bitmap input.
        AnalyticsLogger.logEvent("anyscan_recognition_start", BundleFactory.bundleOf(new Pair<>("from", "gallery")));
        viewModel.recognize(data, cameraManager);
    }
}
