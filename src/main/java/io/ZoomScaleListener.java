/*
 * Pinch-zoom handler for a CameraFinderView. onScaleBegin records the starting span and sets
 * isScaling. onScale steps the view's scale by 0.05 each time the span moves more than 5 pixels,
 * keeps it within 1 to 5, and sends scale to the power 1.5 to the fragment's camera manager as the
 * zoom. onScaleEnd clears isScaling and logs "scan_zoomed" with the final scale. All of this state
 * lives on the shared finderView.
 */
package io;

import android.view.ScaleGestureDetector;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.camerax.view.CameraFinderView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraFinderView finderView;

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        CameraFinderView finderView = this.finderView;
        boolean handled = false;

        // Steps are taken only between onScaleBegin and onScaleEnd.
        if (finderView.isScaling) {
            float currentSpan = detector.getCurrentSpan();
            float span = currentSpan - finderView.startScale;
            // Only the direction of the span change matters, not its size: every step is 0.05
            // however far the fingers moved.
            if (Math.abs(span) > 5.0F) {
                boolean scaleUp = span > 0.0F;
                float currentScale = finderView.scale;
                // Shrinking never goes below 1.0. For example, a scale of 1.02 minus 0.05 would be
                // 0.97, so the result is 1.0.
                finderView.scale = scaleUp
                        ? currentScale + 0.05F
                        : 1.0F < currentScale - 0.05F ? currentScale - 0.05F : 1.0F;
                // Growing stops at 5.0. For example, 4.98 plus 0.05 is 5.03, which is clamped to
                // 5.0.
                float clampedScale = Math.min(finderView.scale, 5.0F);
                finderView.scale = clampedScale;
                // Zoom is sent only when the scale actually changed, so pinching further at a
                // bound sends nothing. A scale of 4 gives a zoom of 4^1.5 = 8.
                if (clampedScale != currentScale) {
                    float newScale = (float)Math.pow((double)clampedScale, 1.5);
                    OnScaleListener callback = finderView.scaleListener;
                    if (callback != null) {
                        // The listener must be a CameraResultCallback, or the cast fails. If
                        // scaleListener is null, the scale still changes but no zoom is applied.
                        CameraManagerRef cameraManager = ((CameraResultCallback)callback).getFragment().cameraManager;
                        if (cameraManager != null) {
                            cameraManager.setZoom(newScale, true);
                        } else {
                            // A fragment whose cameraManager was never set throws here.
                            Intrinsics.throwUninitializedPropertyAccessException("cameraManager");
                            throw null;
                        }
                    }
                }

                // The reference span is reset only after a step. Smaller moves therefore add up
                // until they pass 5 pixels, and returning false in the meantime lets the detector
                // keep accumulating movement.
                finderView.startScale = currentSpan;
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        CameraFinderView view = this.finderView;
        view.isScaling = true;
        // The starting span gives onScale its first point of comparison.
        view.startScale = detector.getCurrentSpan();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        Pair[] pairs = new Pair[1];
        CameraFinderView view = this.finderView;
        view.isScaling = false;
        pairs[0] = new Pair("zoom", view.scale);
        AnalyticsLogger.logEvent("scan_zoomed", BundleFactory.bundleOf(pairs));
        super.onScaleEnd(detector);
    }

    public ZoomScaleListener(CameraFinderView view) {
        super();
        this.finderView = view;
    }
}
