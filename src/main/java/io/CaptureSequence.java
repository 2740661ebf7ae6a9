/*
 * Implements both capture steps over a camera session. prepare wraps a ListenerTask over this
 * sequence in a completer-made future. capture asks the session for a capture in the stored mode
 * and transforms the result asynchronously.
 */
package io;

public final class CaptureSequence implements CaptureRequestProvider {
	public final CameraControllerHolder session;
	public final androidx.camera.core.impl.utils.executor.b executor;
	public final int captureMode;

	public CaptureSequence(CameraControllerHolder session, androidx.camera.core.impl.utils.executor.b executor, int captureMode) {
		this.session = session;
		this.executor = executor;
		this.captureMode = captureMode;
	}

	@Override
	public final FutureResult prepare() {
		return CompleterFactory.create(new ListenerTask(8, this));
	}

	@Override
	public final FutureResult capture() {
		Logger2.debug("Camera2CapturePipeline");
		CallbackFuture future = CallbackFuture.from(session.requestCapture(captureMode));
		ResultFilter callback = new ResultFilter(1);
		// The session's future is mapped through a DismissListener around a ResultFilter, and the
		// mapping runs on the stored executor.
		return FutureUtils.transform(future, new DismissListener(14, callback), executor);
	}
}
