/*
 * An immutable value that pairs a processing request with the camera frame it applies to, and
 * compares and hashes by both members. The constructor rejects a null request with
 * NullPointerException and keeps the frame as given.
 */
package io;

import androidx.camera.core.ImageProxy;

public final class ProcessingInputPacket {
    public final ScanStateHolder processingRequest;
    public final ImageProxy imageProxy;

    public ProcessingInputPacket(ScanStateHolder processingRequest, ImageProxy imageProxy) {
        if (processingRequest == null) {
            throw new NullPointerException("Null processingRequest");
        }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessingInputPacket) {
            ProcessingInputPacket inputPacket = (ProcessingInputPacket) obj;
            if (this.processingRequest.equals(inputPacket.processingRequest) && this.imageProxy.equals(inputPacket.imageProxy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two member hashes with the multiplier 1000003 in wrapping int arithmetic. If
        // both hashes are 0, the result is -721379959, because 1000003 squared overflows int.
        return ((this.processingRequest.hashCode() ^ 1000003) * 1000003) ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
