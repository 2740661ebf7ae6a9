/*
 * RecyclerView holder that only wraps an item view, adding no fields or binding logic.
 */
package io;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
