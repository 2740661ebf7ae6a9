package io;

public final class VkpResultHolder extends VkpBase {
    /**
     * Wraps the delegate; all behaviour lives in the base class.
     */
    public VkpResultHolder(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 delegate) {
        super(delegate);
    }
}
