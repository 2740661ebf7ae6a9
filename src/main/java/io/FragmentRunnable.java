/*
 * Defers a call on a history fragment until run() is invoked, picking between loading the history
 * and refreshing the empty view by an id fixed at construction.
 */
package io;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

public final class FragmentRunnable implements Runnable {
    public final int id;
    public final HistoryContainerFragment fragment;

    /**
     * Only stores the id and the fragment. The fragment is called on whatever thread later
     * executes run().
     */
    public FragmentRunnable(HistoryContainerFragment historyContainerFragment, int i) {
        this.id = i;
        this.fragment = historyContainerFragment;
    }

    @Override
    public final void run() {
        // 0 loads the history; any other id refreshes the empty view.
        switch (this.id) {
            case 0:
                this.fragment.loadHistory();
                return;
            case 1:
                this.fragment.updateEmptyView();
                return;
            default:
                this.fragment.updateEmptyView();
                return;
        }
    }
}
