package io;

import android.view.View;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * Tab buttons of the history screen: kind 0 shows the favourites page, kind 1 the full list.
 */
public final class TabClickListener implements View.OnClickListener {
    public final HistoryContainerFragment fragment;
    public final int kind;

    public TabClickListener(HistoryContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.showFavoriteTab();
        } else {
            this.fragment.showAllTab();
        }
    }
}
