/*
 * Subclass of zzack that only forwards the given zzacq to its superclass constructor.
 */
package io;

public final class WrapperStub extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
    public WrapperStub(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq memberStores) {
        super(memberStores);
    }
}
