/*
 * Wraps a view's context in the theme overlay named by its materialThemeOverlay attribute. It then
 * reapplies the view's own android:theme, or the app theme attribute, on top, so the view-level
 * theme still wins over the overlay. The two static arrays are the attribute keys passed to
 * obtainStyledAttributes, and their index order matches the getResourceId calls.
 */
package io;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class MaterialThemeOverlayUtils {
    public static final int[] overlayAttrs;
    public static final int[] themeAttrs;

    static {
        int[] themeIds = new int[2];
        // android.R.attr.theme
        themeIds[0] = 16842752;
        themeIds[1] = androidx.appcompat.R.attr.theme;
        themeAttrs = themeIds;
        overlayAttrs = new int[]{R.attr.materialThemeOverlay};
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, MaterialThemeOverlayUtils.overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skips wrapping when the context is already a ContextThemeWrapper on this exact overlay,
        // so the same overlay is not stacked twice.
        Context alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId ? context : null;
        if(overlayId != 0 && alreadyWrapped == null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, MaterialThemeOverlayUtils.themeAttrs);
            int androidTheme = themeArray.getResourceId(0, 0);
            int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // Prefer android:theme, fall back to the app theme attribute.
            if(androidTheme == 0) {
                androidTheme = appTheme;
            }
            if(androidTheme != 0) {
                // force=true lets the view's theme override values the overlay already set.
                wrapper.getTheme().applyStyle(androidTheme, true);
            }
            return wrapper;
        }
        return context;
    }
}
