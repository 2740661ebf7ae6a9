/*
 * Concrete zzack subclass that only passes its zzacq argument to the superclass constructor.
 */
package io;

public final class ProtoMessageWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
    public ProtoMessageWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq processor) {
        super(processor);
    }
}
