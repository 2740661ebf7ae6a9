package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * A long press on a history row (position, checked): the screen enters select mode and the row is
 * checked in the page's adapter (kind 0 the full list, 1 the favourites).
 */
public final class SelectModeCallback implements Function2<Object, Object, Object> {
    public final HistoryContainerFragment fragment;
    public final int kind;

    public SelectModeCallback(HistoryContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object checked) {
        this.fragment.enterSelectMode();
        HistoryAdapter adapter = this.kind == 0 ? this.fragment.allAdapter : this.fragment.favoriteAdapter;
        if (adapter != null) {
            adapter.setSelected((Integer) position, (Boolean) checked);
        }
        return Unit.INSTANCE;
    }
}
