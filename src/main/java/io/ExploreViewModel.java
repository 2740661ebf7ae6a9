/*
 * Shows a list of ItemSelection entries in a RecyclerView as grid cards or credit-style cards,
 * chosen by each item's type string. getItemViewType maps the type to 0, 1 or 2,
 * onCreateViewHolder inflates a layout per view type, and onBindViewHolder fills the holder
 * according to its class. Types 1 and 2 share the CreditViewBinding layout and CardViewHolder, and
 * only type 1 holders receive the banner callback. The list is stored by reference, so changes to
 * it must be followed by adapter notifications.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.view.BesselStyleButton;

public final class ExploreViewModel extends RecyclerView.Adapter {
    public final Function0 bannerListener;
    public final List items;
    public final Function1 listener;

    /**
     * items must be non-null; both listeners are stored unchecked, and bannerListener reaches only
     * holders of view type 1.
     */
    public ExploreViewModel(List items, Function1 listener, Function0 bannerListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.listener = listener;
        this.bannerListener = bannerListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        String str = ((ItemSelection) this.items.get(i)).type;
        if (Intrinsics.areEqual(str, "qrcode")) {
            return 1;
        }
        if (Intrinsics.areEqual(str, "banner")) {
            return 2;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemSelection item = (ItemSelection) this.items.get(i);
        if (holder instanceof GridItemViewHolder) {
            GridItemViewHolder gridHolder = (GridItemViewHolder) holder;
            ScanCallbacks scanCallbacks = new ScanCallbacks(3, this, item);
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView imageView = (ImageView) gridHolder.binding.image;
            // Loads the item image at a 100dp square, converted to pixels for the device density,
            // so every card requests the same size.
            RequestBuilder<Drawable> requestBuilder = Glide.with(gridHolder.itemView).load(item.image).override(SizeUtils.dp2px(100), SizeUtils.dp2px(100));
            requestBuilder.into(imageView);
            ((TextView) gridHolder.binding.title).setText(item.label);
            ((TextView) gridHolder.binding.desc).setText(item.desc);
            ((CardView) gridHolder.binding.root).setOnClickListener(new SwitchClickListener(3, scanCallbacks, item));
            return;
        }
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            // A card holder at a non-banner position, i.e. view type 1, drops the item and shows
            // the action button, wiring label, button and card to CardClickListener codes 0, 1 and
            // 2 instead of item content.
            if (getItemViewType(i) != 2) {
                item = null;
            }
            CreditViewBinding creditViewBinding = cardViewHolder.binding;
            if (item == null) {
                ((TextView) creditViewBinding.actionLabel).setOnClickListener(new CardClickListener(cardViewHolder, 0));
                View besselStyleButton = (BesselStyleButton) creditViewBinding.actionButton;
                // 0 is View.VISIBLE; set explicitly because the banner branch below hides the same
                // button with 8, View.GONE, in the shared layout.
                besselStyleButton.setVisibility(0);
                besselStyleButton.setOnClickListener(new CardClickListener(cardViewHolder, 1));
                ((CardView) creditViewBinding.root).setOnClickListener(new CardClickListener(cardViewHolder, 2));
                return;
            }
            ((BesselStyleButton) creditViewBinding.actionButton).setVisibility(8);
            Glide.with(cardViewHolder.itemView).load(item.image).override(SizeUtils.dp2px(100), SizeUtils.dp2px(100)).into((ImageView) creditViewBinding.image);
            ((TextView) creditViewBinding.title).setText(item.label);
            ((TextView) creditViewBinding.desc).setText(item.desc);
            ((CardView) creditViewBinding.root).setOnClickListener(new SwitchClickListener(4, cardViewHolder, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Function1 itemListener = this.listener;
        if (i != 1) {
            if (i == 2) {
                CreditViewBinding creditViewBindingR = CreditViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CardViewHolder(creditViewBindingR, itemListener, null);
            }
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery_grid, parent, false);
            // i2 tracks the id being looked up, so a missing child is reported by the first absent
            // id, e.g. R.id.image when desc exists but image doesn't.
            int i2 = R.id.desc;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.desc, viewInflate);
            if (textView != null) {
                i2 = R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image, viewInflate);
                if (imageView != null) {
                    i2 = R.id.title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.title, viewInflate);
                    if (textView2 != null) {
                        return new GridItemViewHolder(new GridItemBinding((CardView) viewInflate, textView, imageView, textView2));
                    }
                }
            }
            // Any missing required child makes creation fail with a NullPointerException naming
            // that resource.
            String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2));
            throw new NullPointerException(strConcat);
        }
        CreditViewBinding creditViewBindingR2 = CreditViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Function0 callback = this.bannerListener;
        return new CardViewHolder(creditViewBindingR2, itemListener, callback);
    }
}
