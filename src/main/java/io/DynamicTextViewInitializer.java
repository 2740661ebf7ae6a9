/*
 * Function1 callback that styles a TextView as a category heading in DiscoveryFragment. It sets
 * wrap-content layout params with dp margins, shows the category title at size 16 in black with
 * the lexend_bold font, and returns Unit.INSTANCE.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.fragment.DiscoveryFragment;

public final class DynamicTextViewInitializer implements Function1<Object, Object> {
    public final Category item;
    public final DiscoveryFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null TextView: any other type fails the cast, and null fails
        // the following check.
        TextView view = (TextView)value;
        Intrinsics.checkNotNullParameter(view, "$this$addDynamicView");
        // -2 is LayoutParams.WRAP_CONTENT, for both width and height.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The first heading sits closer to the top than the rest. Position 0 gets a top margin of
        // 16dp, and any later position gets 32dp.
        int top = this.position == 0 ? 16 : 32;
        // Margins are converted from dp to pixels through SizeUtils.dp2px, in the order left, top,
        // right, bottom.
        layoutParams.setMargins(
                SizeUtils.dp2px(16.0F),
                SizeUtils.dp2px((float)top),
                SizeUtils.dp2px(16.0F),
                SizeUtils.dp2px(15.0F)
        );
        view.setLayoutParams(layoutParams);
        Category header = this.item;
        view.setText(header.title);
        // With a single float argument, setTextSize uses scaled-pixel (sp) units.
        view.setTextSize(16.0F);
        view.setTextColor(this.fragment.requireContext().getColor(R.color.black));
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.lexend_bold));
        return Unit.INSTANCE;
    }

    public DynamicTextViewInitializer(Category item, DiscoveryFragment fragment, int position) {
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }
}
