/*
 * Thin subclass that hands its task to the zzack superclass constructor and adds nothing.
 */
package io;

public final class VisionTaskWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
    public VisionTaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq task) {
        super(task);
    }
}
