/*
 * Animator listener that claims the dialog's offer once the animation it watches ends. The end
 * callback launches SpecialOfferFragment$claimOffer$1 for the dialog on a new main-dispatcher
 * scope. The start, repeat and cancel callbacks only null-check their argument.
 */
package qr.barcode.scanner.fragment;

import android.animation.Animator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import io.DiscountOfferDialog;

public final class ClaimAnimatorListener implements Animator.AnimatorListener {

    public final DiscountOfferDialog fragment;

    public ClaimAnimatorListener(DiscountOfferDialog discountOfferDialog) {
        this.fragment = discountOfferDialog;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Dereferences the dialog so that a null reference fails here, before any coroutine is
        // launched.
        this.fragment.getClass();
        // The scope is created fresh for each call and is not tied to any lifecycle, so the claim
        // keeps running after the animation view goes away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecialOfferFragment$claimOffer$1(this.fragment, null));
    }
}
