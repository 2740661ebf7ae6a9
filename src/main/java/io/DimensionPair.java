/*
 * An IntPair whose two values are named width and height.
 */
package io;

public final class DimensionPair extends IntPair {
  
  public DimensionPair(int width, int height) {
    super(width, height);
  }
}
