/*
 * Contract for a drawing layer: placing and resizing it, transforming and mapping offsets and
 * rectangles through its matrix or its inverse, updating and drawing its content, hit-testing
 * positions, and reusing or destroying it.
 */
package io;

import androidx.compose.ui.geometry.MutableRect;
import androidx.compose.ui.graphics.Canvas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface OwnedDrawLayer {
   void move(long position);

   void transform(float[] matrix);

   void mapBounds(MutableRect bounds, boolean inverse);

   void inverseTransform(float[] matrix);

   void destroy();

   void drawLayer(Canvas canvas, androidx.compose.ui.graphics.layer.GraphicsLayer parentLayer);

   void updateLayerProperties(LayerPropertiesScope scope);

   void resize(long size);

   float[] getUnderlyingMatrix_sQKQjiQ();

   void updateDisplayList();

   /**
    * Gives a reused layer a new draw block and a new parent-invalidation callback.
    */
   void reuseLayer(Function2 drawBlock, Function0 invalidateParentLayer);

   void invalidate();

   long mapOffset(boolean inverse, long point);

   boolean isInLayer(long position);
}
