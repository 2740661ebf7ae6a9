package io;

/**
 * Passes its member stores to the base class without adding anything.
 */
public final class WrapperStub extends VisionComponentBase {
    public WrapperStub(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 memberStores) {
        super(memberStores);
    }
}
