/*
 * Subclass of zzack that only forwards its delegate to the superclass constructor.
 */
package io;

public final class VkpTaskHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
    public VkpTaskHolder(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq delegate) {
        super(delegate);
    }
}
