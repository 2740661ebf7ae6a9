/*
 * Failure listener chosen by type. Type 0 resumes a still-active AwaitingContinuation with the
 * exception as a failure. Any other type reports the exception through the holder's reporter.
 */
package io;

public final class TaskFailureHandler implements FailureListener
{
	public final int type;
	public final Object target; // AwaitingContinuation or EventReporterHolder

	public TaskFailureHandler(final int type, final Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onFailure(Exception e) {
		switch (this.type) {
			case 0 -> {
				AwaitingContinuation t = (AwaitingContinuation) target;
				// An inactive continuation is skipped rather than resumed.
				if (t.isActive()) {
					t.resumeWith(kotlin.ResultKt.createFailure(e));
				}
			}
			default -> {
				EventReporterHolder holder = (EventReporterHolder) target;
				if (e instanceof InterruptedException) {
					// Restores the interrupt flag so code further up the stack still sees the
					// interruption.
					Thread.currentThread().interrupt();
				}
				((com.google.zxing.qrcode.encoder.c) holder.reporter).z(2025, -1L, e);
			}
		}
	}
}
