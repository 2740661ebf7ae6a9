package io;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one plain item card of the Discovery grid. */
public final class GridItemViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public GridItemViewHolder(GridItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
