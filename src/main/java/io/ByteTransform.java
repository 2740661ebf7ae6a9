/*
 * Contract that maps the byte range from offset, spanning length bytes of input, to a byte array.
 */
package io;

public interface ByteTransform {
  byte[] process(byte[] input, int offset, int length);
}
