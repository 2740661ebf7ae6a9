/*
 * Exposes four float insets, one for each edge: top, left, right and bottom.
 */
package io;

public interface InsetProvider {
   float getInsetBottom();

   float getInsetLeft();

   float getInsetRight();

   float getInsetTop();
}
