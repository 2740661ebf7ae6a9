/*
 * Reads a parcel file descriptor stream with room to push back one byte. On close it releases the
 * request's transfer connection before closing the stream.
 */
package io;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class PushbackParcelInputStream extends PushbackInputStream {
    public final TransferRequest request;

    public PushbackParcelInputStream(TransferRequest request, ParcelFileDescriptor.AutoCloseInputStream stream) {
        // The pushback capacity is one byte, so at most one read byte can be unread at a time.
        super(stream, 1);
        this.request = request;
    }

    @Override
    public final synchronized void close() throws IOException {
        ParcelTransfer.release((ParcelTransfer) this.request.connection);
        super.close();
    }
}
