package io;

import android.view.View;

/**
 * View holder with no behaviour beyond the base class.
 */
public final class PlainViewHolder extends BaseViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
