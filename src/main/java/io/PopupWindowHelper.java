/*
 * Static helpers that forward directly to PopupWindow's clipping and epicenter-bounds setters.
 * They add no checks, so a null popupWindow throws NullPointerException.
 */
package io;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

    public static void setClippedToScreen(PopupWindow popupWindow, boolean clipped) {
        popupWindow.setIsClippedToScreen(clipped);
    }

    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
}
