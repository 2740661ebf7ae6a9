/*
 * Declares operations on messages typed either as plain Object or as f: merging, freezing,
 * checking initialization, parsing with extension lookup, sizing, comparison and writing.
 * parseFrom and writeTo may throw IOException. The sizing and comparison methods take f, while the
 * others take Object.
 */
package io;

import java.io.IOException;

public interface MessageSchema2 {
   void mergeFrom(Object message, Object other);

   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   androidx.datastore.preferences.protobuf.f getDefaultInstance();

   void parseFrom(Object message, androidx.datastore.preferences.protobuf.d input, ExtensionLookup extensions) throws IOException;

   int getSerializedSize(androidx.datastore.preferences.protobuf.f message);

   boolean messagesEqual(androidx.datastore.preferences.protobuf.f first, androidx.datastore.preferences.protobuf.f second);

   void writeTo(Object message, OutputWriter output) throws IOException;

   int getUnknownFieldsSize(androidx.datastore.preferences.protobuf.f message);
}
