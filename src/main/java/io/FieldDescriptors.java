package io;

import com.google.protobuf.WireFormat$FieldType;

public abstract class FieldDescriptors
{
    public static final MapEntryMetadata STRING_TO_MESSAGE_ENTRY;

    static {
        final WireFormat$FieldType string = WireFormat$FieldType.STRING;
        final WireFormat$FieldType message = WireFormat$FieldType.MESSAGE;
        final ValueMessage defaultInstance = ValueMessage.getDefaultInstance();
        STRING_TO_MESSAGE_ENTRY = new MapEntryMetadata(string, message, defaultInstance);
    }
}
