/*
 * Holds a KeyHandler built from a map entry's key type, value type and default value.
 */
package io;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public final class MapEntryMetadata {
   public final KeyHandler metadata;

   public MapEntryMetadata(WireFormat$FieldType keyType, WireFormat$FieldType valueType, FieldDefault defaultValue) {
      this.metadata = new KeyHandler(keyType, valueType, defaultValue, 25);
   }
}
