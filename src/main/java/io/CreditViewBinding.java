package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import qr.barcode.scanner.view.BesselStyleButton;

/**
 * Views of item_discovery_card, the Discovery grid card of the code scanner and of banners: image,
 * title and description, plus an action label and button.
 */
public final class CreditViewBinding {
    public final CardView root;
    public final TextView actionLabel;
    public final BesselStyleButton actionButton;
    public final ImageView image;
    public final TextView title;
    public final TextView desc;

    private CreditViewBinding(CardView root) {
        this.root = root;
        this.actionLabel = root.findViewById(R.id.actionLabel);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.desc = root.findViewById(R.id.desc);
    }

    /** Inflates the card for parent without attaching it (the RecyclerView attaches it). */
    public static CreditViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_discovery_card, parent, false);
        return new CreditViewBinding((CardView) view);
    }
}
