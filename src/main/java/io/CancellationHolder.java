/*
 * Wraps an optional CancellationException and keeps two shared empty instances, which stay null
 * when RuntimeFlags.debugMode is set at class initialization.
 */
package io;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder EMPTY;
    public static CancellationHolder EMPTY_ALT;
    public final CancellationException cancellation;

    static {
        if(RuntimeFlags.debugMode) {
            CancellationHolder.EMPTY = null;
            CancellationHolder.EMPTY_ALT = null;
        }
        else {
            CancellationHolder.EMPTY = new CancellationHolder(null);
            CancellationHolder.EMPTY_ALT = new CancellationHolder(null);
        }
    }

    public CancellationHolder(CancellationException cancellation) {
        this.cancellation = cancellation;
    }
}
