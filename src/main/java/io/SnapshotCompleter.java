/*
 * A Runnable that settles a CallbackToFutureAdapter completer when run. Depending on mode, it
 * either fails the completer with a fixed renderer-not-ready exception or succeeds with a null
 * value.
 */
package io;

public final class SnapshotCompleter implements Runnable {
    public final int mode;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public SnapshotCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 passes an exception to setException; any other mode passes null to set.
        switch (this.mode) {
            case 0:
                this.completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            default:
                // Success carries no value, so listeners only learn that the snapshot step
                // finished.
                this.completer.set(null);
                return;
        }
    }
}
