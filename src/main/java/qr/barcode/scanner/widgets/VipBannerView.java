/*
 * Builds a promotional banner by inflating a fixed layout into itself and keeping references to
 * its icons, texts and the action button. The button's click handling goes through a
 * ClickDispatcher created with code 20 and this view, and a replaceable Function0 callback is
 * exposed through its getter and setter. An optional offer countdown timer is cancelled and
 * dropped whenever the view leaves the window. The constructors all funnel into the three-argument
 * one, which takes defStyleAttr as the style argument.
 */
package qr.barcode.scanner.widgets;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.OfferCountDownTimer;

public final class VipBannerView extends FrameLayout {
    public static final int STABILITY;
    /**
     * May be null; onDetachedFromWindow cancels it and sets it back to null.
     */
    public OfferCountDownTimer offerTimer;
    public final ViewGroup adFreeLayout;
    public final ImageView star2Icon;
    public final ImageView crownIcon;
    public final ImageView backgroundImage;
    public Function0 buttonClickListener;
    public final TextView goGetButton;
    public final TextView offerExpireText;
    public final TextView removeAdsText;
    public final ImageView star1Icon;

    static {
        STABILITY = 0;
    }

    public VipBannerView(Context context) {
        // Mask 6 has bit 2 set, so the passed null attribute set is used and the style becomes 0.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies default arguments according to the mask
    public VipBannerView(Context context, AttributeSet attributeSet, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public final Function0 getButtonClickListener() {
        return this.buttonClickListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CountDownTimer countDownTimer = this.offerTimer;
        if (countDownTimer != null) {
            // Cancelling stops any further ticks from firing on a detached view; clearing the
            // field below prevents a second cancel on a later detach.
            countDownTimer.cancel();
        }
        this.offerTimer = null;
    }

    public final void setButtonClickListener(Function0 block) {
        this.buttonClickListener = block;
    }

    public VipBannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VipBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true as attachToRoot adds the inflated children directly to this FrameLayout,
        // and this must happen before the findViewById lookups below, which search those children.
        LayoutInflater.from(context).inflate(R.layout.vip_banner_layout, (ViewGroup) this, true);
        View findViewById = findViewById(R.id.adFreeLayout);
        // Throws a NullPointerException if the layout lacks this id, and the cast below fails if
        // the view is of another type; each lookup below follows the same pattern.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.adFreeLayout = (ViewGroup) findViewById;
        View findViewById2 = findViewById(R.id.star1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.star1Icon = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.star2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.star2Icon = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.crown);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.crownIcon = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.goGet);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        TextView textView = (TextView) findViewById5;
        this.goGetButton = textView;
        // The dispatcher receives this banner, so the click can reach the view's state, such as
        // its listener.
        textView.setOnClickListener(new ClickDispatcher(20, this));
        View findViewById6 = findViewById(R.id.offerExpire);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.offerExpireText = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.removeAdsText);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.removeAdsText = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.background);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.backgroundImage = (ImageView) findViewById8;
    }
}
