/*
 * Value wrapper for a font style int. Equality and hash use only style, and toString maps 0 to
 * Normal, 1 to Italic and others to Invalid.
 */
package io;

public final class FontStyle {
  public final int style;

  public FontStyle(int style) {
    this.style = style;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FontStyle && this.style == ((FontStyle) other).style;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.style);
  }

  @Override
  public final String toString() {
    int i = this.style;
    return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
  }
}
