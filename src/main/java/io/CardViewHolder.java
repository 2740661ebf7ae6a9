package io;

import androidx.cardview.widget.CardView;

/**
 * Holds the bindings and callbacks for one credit card row.
 */
public final class CardViewHolder extends androidx.recyclerview.widget.m {

    public final CreditViewBinding binding;
    public final ClickCallback onClick;
    public final HolderCallbacks callbacks;

    public CardViewHolder(CreditViewBinding binding, ClickCallback onClick, HolderCallbacks callbacks) {
        super((CardView)binding.root);
        // onClick must not be null; callbacks is not checked.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        this.callbacks = callbacks;
    }
}
