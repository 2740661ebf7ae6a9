package io;

import android.view.View;

/**
 * Long press on a history row: outside select mode it starts select mode with this row checked.
 */
public final class ResultLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;
    public final ViewHolderBinding holder;

    public ResultLongClickListener(HistoryAdapter adapter, ViewHolderBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!this.adapter.selectionMode) {
            this.adapter.getCallback().invoke(this.holder.getBindingAdapterPosition(), true);
        }
        return true;
    }
}
