package qr.barcode.scanner.fragment;

import android.animation.Animator;

import io.ii6;
import io.j92;
import io.nz0;
import io.sl8;
import io.tp2;
import io.v41;
import io.DiscountOfferDialog;

/**
 * Starts the offer claim once the trial animation ends; the other callbacks only check that the
 * argument is not null.
 */
public final class ClaimAnimatorListener implements Animator.AnimatorListener {

    public final DiscountOfferDialog fragment;

    public ClaimAnimatorListener(DiscountOfferDialog discountOfferDialog) {
        this.fragment = discountOfferDialog;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        j92.e(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        j92.e(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        j92.e(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        j92.e(animator, "animation");
        this.fragment.getClass();
        nz0 coroutineDispatcher = v41.a;
        ii6.c(sl8.a(tp2.a), null, new SpecialOfferFragment$claimOffer$1(this.fragment, null), 3);
    }
}
