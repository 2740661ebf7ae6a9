package io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

/**
 * Operations on the messages of one schema: initialization checks, merging, writing, parsing,
 * sizing, equality and hashing.
 */
public interface MessageSchema {
  /**
   * Operations take the message as Object; sizing, equality and hashing take type l instead.
   */
  boolean isInitialized(Object message);

  void mergeFrom(Object message, Object other);

  void makeImmutable(Object message);

  void writeTo(Object message, MultiTypeDelegate mdw);

  /**
   * Parses bytes from position up to limit, using registers for intermediate state; malformed data
   * throws zzer.
   */
  void parseFrom(
      final Object message, final byte[] data, final int position, final int limit, ParseRegisters registers)
      throws zzer;

  int getSerializedSize(l message);

  boolean equalsMessage(l message, l other);

  int hashCodeOf(l message);

  Object newMessage();
}
