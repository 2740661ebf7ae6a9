package io;

import kotlinx.serialization.KSerializer;

/** Companion of PropertyData: its serializer. */
public final class PropertyDataCompanion {
    public final KSerializer serializer() {
        return PropertyDataSerializer.INSTANCE;
    }
}
