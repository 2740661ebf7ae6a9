package io;

/**
 * Passes the task to VisionTaskBase unchanged.
 */
public final class VisionTaskWrapper extends VisionTaskBase {
    public VisionTaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 task) {
        super(task);
    }
}
