/*
 * A capture-pipeline stage that may start an asynchronous step when a capture result calls for
 * one, and undo that step on cancel. A mode of 0 marks the stage as a no-op. awaitCondition sets
 * the triggered flag that cancel reads, so cancel only acts after a result has triggered the step.
 */
package io;

import android.hardware.camera2.TotalCaptureResult;

public final class Camera2CaptureStage implements CaptureStage
{
    public final CaptureController controller;
    public final int mode;
    public final CameraState camera;
    public boolean triggered;
    
    public Camera2CaptureStage(final CaptureController controller, final int mode, final CameraState camera) {
        this.triggered = false;
        this.controller = controller;
        this.mode = mode;
        this.camera = camera;
    }
    
    @Override
    public final boolean isNoOp() {
        return this.mode == 0;
    }
    
    @Override
    public final PendingResult awaitCondition(final TotalCaptureResult totalCaptureResult) {
        if (CaptureResults.shouldTrigger(this.mode, totalCaptureResult)) {
            Logger2.log("Camera2CapturePipeline");
            this.triggered = true;
            return Futures.transform(CallbackFuture.from(CompleterFactory.getFuture(new ListenerTask(7, this))), new DismissListener(14, new ResultFilter(0)), Executors2.defaultExecutor());
        }
        // When the result does not call for a trigger, the stage finishes at once with false.
        return Futures.immediateFuture(Boolean.FALSE);
    }
    
    @Override
    public final void cancel() {
        // Without an earlier trigger there is nothing to undo, so the controller and camera state
        // are left untouched.
        if (this.triggered) {
            Logger2.log("Camera2CapturePipeline");
            this.controller.focusMetering.cancelTrigger(false, true);
            this.camera.pending = false;
        }
    }
}
