/*
 * FrameLayout placed in another view group's overlay that accepts children only while attached is
 * true. When its last child is removed, it clears the ghost_view_holder tag on originalParent,
 * removes itself from that parent's overlay and marks itself detached, so originalParent must be
 * set before then.
 */
package io;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.transition.R;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int defaultId;
    public ViewGroup originalParent;
    public boolean attached;

    static {
        defaultId = 0;
    }

    public GhostViewHolder(Context context) {
        super(context);
    }

    /**
     * Recurses to the topmost ViewGroup ancestor before adding, so the list runs from the
     * outermost view down to view itself; for a view inside B inside A it adds A, B, view.
     */
    public static void collectViewHierarchy(View view, ArrayList arrayList) {
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            collectViewHierarchy((View) viewParent, arrayList);
        }
        arrayList.add(view);
    }

    @Override
    public final void onViewAdded(View view) {
        if (this.attached) {
            super.onViewAdded(view);
            return;
        }
        throw new IllegalStateException("This GhostViewHolder is detached!");
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        // Accepts both the state where the removed view is still counted as the only child and the
        // state where the count is already zero.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            int i = R.id.ghost_view_holder;
            ViewGroup viewGroup = this.originalParent;
            viewGroup.setTag(i, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }
}
