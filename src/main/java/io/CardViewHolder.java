/*
 * Holds a row's view binding together with a click function and a callback function for a
 * RecyclerView.
 */
package io;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CreditViewBinding binding;
    public final Function1 onClick;
    public final Function0 callbacks;

    public CardViewHolder(CreditViewBinding binding, Function1 onClick, Function0 callbacks) {
        // The binding's root must be a CardView or the cast throws; onClick must be non-null,
        // while callbacks is not checked.
        super((CardView)binding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        this.callbacks = callbacks;
    }
}
