package io;

import kotlinx.serialization.KSerializer;

/** Companion of RecognizeObject: its serializer. */
public final class RecognizeObjectCompanion {
    public final KSerializer serializer() {
        return RecognizeObjectSerializer.INSTANCE;
    }
}
