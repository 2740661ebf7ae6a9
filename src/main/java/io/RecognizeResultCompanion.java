package io;

import kotlinx.serialization.KSerializer;

/** Companion of the legacy RecognizeResult: its serializer. */
public final class RecognizeResultCompanion {
    public final KSerializer serializer() {
        return RecognizeResultSerializer.INSTANCE;
    }
}
