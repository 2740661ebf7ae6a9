package io;

public final class SnapshotCompleter implements Runnable {
    public final int mode;
    public final androidx.concurrent.futures.b completer;

    public SnapshotCompleter(androidx.concurrent.futures.b completer, int mode) {
        this.mode = mode;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 passes an exception to d; any other mode passes null to b.
        switch (this.mode) {
            case 0:
                this.completer.d(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            default:
                this.completer.b(null);
                return;
        }
    }
}
