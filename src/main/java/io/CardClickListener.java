package io;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Clicks on the code-scanner card of the Discovery grid (0 its label, 1 its button, 2 the card):
 * each runs the card's callback, which opens the scanner.
 */
public final class CardClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final int part;

    public CardClickListener(CardViewHolder holder, int part) {
        this.holder = holder;
        this.part = part;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = holder.callbacks;
        if (callback != null) {
            callback.invoke();
        }
    }
}
