/*
 * Supplies a polymorphic serializer for ToolCall. Its only registered subtype is ToolCallVariant,
 * encoded by ToolCallVariantSerializer, and each serializer() call builds a new SealedSerializer.
 */
package io;

import java.lang.annotation.Annotation;

public final class ToolCallSerializer {
    public static final ToolCallSerializer INSTANCE;

    static {
        INSTANCE = new ToolCallSerializer();
    }

    public final Serializer serializer() {
        ClassToken baseClass = ClassTokens.get(ToolCall.class);
        TypeToken[] subclasses = {ClassTokens.get(ToolCallVariant.class)};
        Serializer[] serializers = {ToolCallVariantSerializer.INSTANCE};
        return new SealedSerializer("com.aallam.openai.api.chat.ToolCall", baseClass, subclasses, serializers, new Annotation[0]);
    }
}
