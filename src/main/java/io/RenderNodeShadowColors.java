/*
 * Static pass-throughs that set and read the ambient and spot shadow colours of an
 * android.graphics.RenderNode, with colours given as packed ARGB ints.
 */
package io;

import android.graphics.RenderNode;

public abstract class RenderNodeShadowColors {

  public static void setAmbientShadowColor(RenderNode renderNode, int color) {
    renderNode.setAmbientShadowColor(color);
  }

  public static void setSpotShadowColor(RenderNode renderNode, int color) {
    renderNode.setSpotShadowColor(color);
  }

  public static int getAmbientShadowColor(RenderNode renderNode) {
    return renderNode.getAmbientShadowColor();
  }

  public static int getSpotShadowColor(RenderNode renderNode) {
    return renderNode.getSpotShadowColor();
  }
}
