/*
 * Holds one shared protobuf-lite map entry descriptor whose keys are strings and whose values are
 * PreferencesProto.Value messages, using that message's default instance as the value default.
 */
package io;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class FieldDescriptors
{
    public static final MapEntryLite STRING_TO_MESSAGE_ENTRY;

    static {
        final WireFormat.FieldType string = WireFormat.FieldType.STRING;
        final WireFormat.FieldType message = WireFormat.FieldType.MESSAGE;
        final PreferencesProto.Value defaultInstance = PreferencesProto.Value.getDefaultInstance();
        STRING_TO_MESSAGE_ENTRY = MapEntryLite.newDefaultInstance(string, "", message, defaultInstance);
    }
}
