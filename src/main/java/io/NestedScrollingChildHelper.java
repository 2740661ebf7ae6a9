/*
 * Declares nested-scroll callbacks on views: a start check that returns acceptance, acceptance
 * itself, a pre-scroll step with a consumed array, a scroll step with consumed and unconsumed
 * distances, and a stop.
 */
package io;

import android.view.View;

public interface NestedScrollingChildHelper {
    public boolean onStartNestedScroll(final View child, final View target, final int axes, final int type);

    /**
     * Unlike the other methods, stop takes the type before the target view.
     */
    public void onStopNestedScroll(final int type, final View target);

    void onNestedScroll(final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type);
    void onNestedScrollAccepted(final View child, final View target, final int axes, final int type);
    void onNestedPreScroll(final View target, final int dx, final int dy, final int[] consumed, final int type);
}
