/*
 * Keeps the root, list and empty-layout views of one page together. All three are final and set
 * once in the constructor.
 */
package io;

import android.view.View;

/**
 * Views of a history list page (fragment_history_list).
 */
public final class ListBinding {
    public final View root;
    public final View recyclerView;
    public final View emptyLayout;

    public ListBinding(View root, View recyclerView, View emptyLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }
}
