package io;

/**
 * Adds nothing beyond passing the task to ProtoTaskBase.
 */
public final class ProtoTaskWrapper extends ProtoTaskBase {
    public ProtoTaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 task) {
        super(task);
    }
}
