/*
 * Concrete zzack subclass that adds nothing beyond passing its zzacq task to super.
 */
package io;

public final class ProtoTaskWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
    public ProtoTaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq task) {
        super(task);
    }
}
