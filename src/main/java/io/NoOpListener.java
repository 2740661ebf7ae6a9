/*
 * Completion listener whose onCompleted returns at once and does nothing.
 */
package io;

public final class NoOpListener implements CompletionListener {
	@Override
	public final void onCompleted() {}
}
