package io;

public final class ProtoMessageWrapper extends ProtoMessageBase {
    /**
     * Passes the processor to the base message class unchanged.
     */
    public ProtoMessageWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 processor) {
        super(processor);
    }
}
