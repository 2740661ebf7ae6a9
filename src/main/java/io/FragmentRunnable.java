package io;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

public final class FragmentRunnable implements Runnable {
    public final int id;
    public final HistoryContainerFragment fragment;

    public FragmentRunnable(HistoryContainerFragment historyContainerFragment, int i) {
        this.id = i;
        this.fragment = historyContainerFragment;
    }

    @Override
    public final void run() {
        // Any id other than 0 updates the content.
        switch (this.id) {
            case 0:
                this.fragment.refreshContent();
                return;
            case 1:
                this.fragment.updateContent();
                return;
            default:
                this.fragment.updateContent();
                return;
        }
    }
}
