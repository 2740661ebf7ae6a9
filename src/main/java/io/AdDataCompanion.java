package io;

import kotlinx.serialization.KSerializer;

/** Companion of AdData: its serializer. */
public final class AdDataCompanion {
    public final KSerializer serializer() {
        return AdDataSerializer.INSTANCE;
    }
}
