/*
 * Closes a second ImageProxy when the watched proxy reports closing; kind 0 skips a null resource,
 * and other kinds close it directly.
 */
package io;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class ResourceCloser implements ForwardingImageProxy.OnImageCloseListener {

    public final int kind;
    public final ImageProxy resource;

    /**
     * The handle argument is not stored; only kind and resource are kept.
     */
    public ResourceCloser(ImageProxy handle, ImageProxy resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void onImageClose(ImageProxy handle) {
        try {
            switch (kind) {
                case 0:
                    if (resource != null) {
                        resource.close();
                    }
                    break;
                default:
                    resource.close();
                    break;
            }
        } catch (Exception e) {
            // close() may throw checked exceptions; they are passed on unchanged
            throw ResourceCloser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Casting to the type parameter lets a checked exception escape without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
