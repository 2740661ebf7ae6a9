package io;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * Takes the loaded history (newest first) into the screen: the full list, and the liked items as
 * the favourites, each handed to its adapter as a fresh copy. kind names the call site.
 */
public final class LoadResultConsumer implements Function1<Object, Object> {
    public final int kind;
    public final HistoryContainerFragment fragment;

    public LoadResultConsumer(int kind, HistoryContainerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loaded) {
        List<HistoryItem> items = (List<HistoryItem>) loaded;
        HistoryContainerFragment fragment = this.fragment;
        fragment.allItems.clear();
        fragment.allItems.addAll(items);
        fragment.favoriteItems.clear();
        for (HistoryItem item : items) {
            if (item.likeStatus > 0) {
                fragment.favoriteItems.add(item);
            }
        }
        if (fragment.allAdapter != null) {
            fragment.allAdapter.differ.submitList(CollectionsKt.toList(fragment.allItems), null);
        }
        if (fragment.favoriteAdapter != null) {
            fragment.favoriteAdapter.differ.submitList(CollectionsKt.toList(fragment.favoriteItems), null);
        }
        fragment.updateEmptyView();
        return Unit.INSTANCE;
    }
}
