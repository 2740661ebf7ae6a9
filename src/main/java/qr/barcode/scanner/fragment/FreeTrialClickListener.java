package qr.barcode.scanner.fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import io.ii6;
import io.j92;
import io.nz0;
import io.sl8;
import io.tp2;
import io.v41;
import io.TrialPlan;
import io.SubscriptionPlan;
import io.DiscountOfferDialog;

/**
 * Claim button of the discount dialog: plans without trial days claim at once; trial plans first
 * show a success view with an animation.
 */
public final class FreeTrialClickListener implements View.OnClickListener {

    public final DiscountOfferDialog fragment;
    public final LottieAnimationView animationView;
    public final ViewGroup container;
    public final View successView;
    public final TextView statusText;

    public FreeTrialClickListener(DiscountOfferDialog discountOfferDialog, ViewGroup container,
                                  View view, TextView textView, LottieAnimationView lottieAnimationView) {
        this.fragment = discountOfferDialog;
        this.container = container;
        this.successView = view;
        this.statusText = textView;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPlan plan = this.fragment.plan;
        // A plan must be set before the button can be clicked; j92.j throws when it is missing.
        if (plan == null) {
            j92.j("plan");
            throw null;
        }
        // A plan that is not a TrialPlan, or has zero or negative trial days, skips the animation
        // and claims immediately.
        if (!(plan instanceof TrialPlan) || plan.getTrialDays() <= 0) {
            nz0 coroutineDispatcher = v41.a;
            ii6.c(sl8.a(tp2.a), null, new SpecialOfferFragment$claimOffer$1(this.fragment, null), 3);
            return;
        }
        ViewGroup viewGroup = this.container;
        j92.b(viewGroup);
        viewGroup.setVisibility(8);
        View view2 = this.successView;
        j92.b(view2);
        view2.setVisibility(0);
        SubscriptionPlan currentPlan = this.fragment.plan;
        if (currentPlan == null) {
            j92.j("plan");
            throw null;
        }
        String n = this.fragment.n(R.string.free_trial_enabled, currentPlan.getTrialDays());
        this.statusText.setText(n);
        LottieAnimationView lottieAnimationView = this.animationView;
        lottieAnimationView.f();
        // Only the first half of the animation plays; the claim starts when that half ends.
        lottieAnimationView.setMaxProgress(0.5f);
        // the offer is claimed once the half-way animation has finished
        com.airbnb.lottie.b lottieDrawable = this.animationView.h;
        // Clearing earlier listeners keeps repeated clicks from queueing more than one claim.
        lottieDrawable.b.removeAllListeners();
        lottieDrawable.b.addListener(new ClaimAnimatorListener(this.fragment));
    }
}
