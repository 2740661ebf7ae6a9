package io;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up among the children (at any depth) of a bound layout's root, as
 * androidx.viewbinding.ViewBindings.findChildViewById does; that library is not on the class path.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
