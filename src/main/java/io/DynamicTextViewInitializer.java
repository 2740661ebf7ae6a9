package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import qr.barcode.scanner.fragment.DiscoveryFragment;

public final class DynamicTextViewInitializer implements ir1 {
    public final HeaderItem item;
    public final DiscoveryFragment fragment;
    public final int position;

    @Override
    public final Object j(Object value) {
        TextView view = (TextView)value;
        j92.e(view, "$this$addDynamicView");
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The first item gets a 16 dp top margin and every later item 32 dp, which keeps the first
        // header close to the top.
        int top = this.position == 0 ? 16 : 32;
        layoutParams.setMargins(
                DimensionUtils.dpToPx(16.0F),
                DimensionUtils.dpToPx((float)top),
                DimensionUtils.dpToPx(16.0F),
                DimensionUtils.dpToPx(15.0F)
        );
        view.setLayoutParams(layoutParams);
        HeaderItem header = this.item;
        view.setText(header.title);
        view.setTextSize(16.0F);
        view.setTextColor(this.fragment.O().getColor(R.color.black));
        view.setTypeface(cy3.a(view.getContext(), R.font.lexend_bold));
        return t05.a;
    }

    public DynamicTextViewInitializer(HeaderItem item, DiscoveryFragment fragment, int position) {
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }
}
