package io;

import androidx.camera.core.ImageProcessingUtil;

/**
 * Closes the held image when released; which branch runs depends on kind, and the handle passed to
 * release is not used.
 */
public final class ResourceCloser implements CloseListener {

    public final int kind;
    public final CloseableImage resource;

    public ResourceCloser(CloseableImage handle, CloseableImage resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void release(ForwardingImage handle) {
        try {
            switch (kind) {
                // Kind 0 tolerates a null resource; every other kind closes it unconditionally and
                // throws on null.
                case 0:
                    int libraryId = ImageProcessingUtil.a;
                    if (resource != null) {
                        resource.close();
                    }
                    break;
                default:
                    int validationResult = ImageProcessingUtil.a;
                    resource.close();
                    break;
            }
        } catch (Exception e) {
            // close() may throw checked exceptions; they are passed on unchanged
            throw ResourceCloser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Generic sneaky throw: the unchecked cast lets a checked exception escape without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
