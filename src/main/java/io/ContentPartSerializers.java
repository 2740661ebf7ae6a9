/*
 * Builds the serializer for the sealed ChatContentPart hierarchy, which picks the leading or
 * trailing subtype by class and gives each its own serializer.
 */
package io;

import java.lang.annotation.Annotation;

public final class ContentPartSerializers {
    public static final ContentPartSerializers INSTANCE = new ContentPartSerializers();

    public final SerializerHandle serializer() {
        ReflectedClass kClass = ClassLookup.forClass(ChatContentPart.class);
        // The subclass array and the serializer array are matched by position, so a new subtype
        // must be added to both in the same order.
        return new SealedTypeSerializer("com.aallam.openai.api.chat.ContentPart", kClass, new ReflectedType[]{ClassLookup.forClass(LeadingContentPart.class), ClassLookup.forClass(TrailingContentPart.class)}, new SerializerHandle[]{LeadingContentPartSerializer.INSTANCE, TrailingContentPartSerializer.INSTANCE}, new Annotation[0]);
    }
}
