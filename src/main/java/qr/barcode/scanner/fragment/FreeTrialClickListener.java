package qr.barcode.scanner.fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import io.PlanItem;
import io.SubsPlanItem;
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
        PlanItem plan = this.fragment.plan;
        // A plan must be set before the button can be clicked; this throws when it is missing.
        if (plan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plan");
            throw null;
        }
        // A plan that is not a subscription with trial, or has zero or negative trial days, skips
        // the animation and claims immediately.
        if (!(plan instanceof SubsPlanItem) || plan.getTrialDays() <= 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecialOfferFragment$claimOffer$1(this.fragment, null));
            return;
        }
        ViewGroup viewGroup = this.container;
        Intrinsics.checkNotNull(viewGroup);
        viewGroup.setVisibility(8);
        View view2 = this.successView;
        Intrinsics.checkNotNull(view2);
        view2.setVisibility(0);
        PlanItem currentPlan = this.fragment.plan;
        if (currentPlan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plan");
            throw null;
        }
        String n = this.fragment.getString(R.string.free_trial_enabled, currentPlan.getTrialDays());
        this.statusText.setText(n);
        LottieAnimationView lottieAnimationView = this.animationView;
        lottieAnimationView.playAnimation();
        // Only the first half of the animation plays; the claim starts when that half ends.
        lottieAnimationView.setMaxProgress(0.5f);
        // the offer is claimed once the half-way animation has finished
        // Clearing earlier listeners keeps repeated clicks from queueing more than one claim.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new ClaimAnimatorListener(this.fragment));
    }
}
