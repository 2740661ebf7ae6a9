package qr.barcode.scanner.camerax.anyscan;

import io.UriInput;
import io.AnalyticsLogger;
import io.AnyscanCompanion;
import io.CoroutineLauncher;
import io.AdStringUtils;
import io.Checks;
import io.CameraManagerRef;
import io.AbstractMarkerBase;
import io.BitmapInput;
import io.HandlerLambda;
import io.BundleFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.a;

import qr.barcode.scanner.camerax.CameraFragment;

/**
 * Starts gallery recognition through a lazily created view model and observes results in the
 * fragment's lifecycle.
 */
public final class RecognitionHandler {
    public final CameraManagerRef cameraManager;
    public final CameraFragment fragment;
    public final AnyscanCompanion viewModel;
    public final CameraFragment lifecycleOwner;

    public RecognitionHandler(CameraFragment fragment, CameraManagerRef cameraManager) {
        Checks.checkParameter(cameraManager, "cameraManager");
        this.fragment = fragment;
        this.cameraManager = cameraManager;
        // View model is created lazily on first recognize call, not in the constructor.
        this.viewModel = a.a(new HandlerLambda(16, this));
        this.lifecycleOwner = fragment;
        CoroutineLauncher.launch(androidx.lifecycle.a.c(fragment), null, new RecognitionHandler$setupObservers$1(this, null), 3);
    }

    public final void recognize(AbstractMarkerBase data) {
        Checks.checkParameter(data, "data");
        RecognitionViewModel viewModel = (RecognitionViewModel) this.viewModel.getValue();
        viewModel.getClass();
        CameraManagerRef cameraManager = this.cameraManager;
        Checks.checkParameter(cameraManager, "cameraManager");
        // Only Uri and Bitmap inputs are accepted; any other subtype throws.
        if (!(data instanceof UriInput) && !(data instanceof BitmapInput)) {
            throw new NoWhenBranchMatchedException();
        }
        // The start event is always tagged "gallery", even for bitmap input.
        AnalyticsLogger.logEventWithParams("anyscan_recognition_start", BundleFactory.create(new Pair<>("from", "gallery")));
        CoroutineLauncher.launch(AdStringUtils.scopeOf(viewModel), null, new RecognitionViewModel$recognize$1(viewModel, data, cameraManager, null), 3);
    }
}
