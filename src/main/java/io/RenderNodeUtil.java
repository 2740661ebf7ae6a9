/*
 * Static helper that discards a RenderNode's recorded display list.
 */
package io;

import android.graphics.RenderNode;

public abstract class RenderNodeUtil {
    public static void clearDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
