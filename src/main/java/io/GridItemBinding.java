/*
 * Holds the already-found views of one Discovery grid card so that GridItemViewHolder can bind
 * without lookups; root is the card that becomes the holder's itemView.
 */
package io;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of item_discovery_grid: the card, its description, image and title. */
public final class GridItemBinding {
    public final CardView root;
    public final TextView desc;
    public final ImageView image;
    public final TextView title;

    public GridItemBinding(CardView root, TextView desc, ImageView image, TextView title) {
        this.root = root;
        this.desc = desc;
        this.image = image;
        this.title = title;
    }
}
