package io;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * A tap on a history row in select mode: checks or unchecks the row in the page's adapter (kind 0
 * the full list, 1 the favourites).
 */
public final class ItemClickCallback {
    public final HistoryContainerFragment fragment;
    public final int kind;

    public ItemClickCallback(HistoryContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onSelectionChanged(int position, boolean checked) {
        HistoryAdapter adapter = this.kind == 0 ? this.fragment.allAdapter : this.fragment.favoriteAdapter;
        if (adapter != null) {
            adapter.setSelected(position, checked);
        }
    }
}
