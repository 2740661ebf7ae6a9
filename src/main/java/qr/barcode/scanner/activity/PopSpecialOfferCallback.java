/*
 * A zero-argument callback that launches the special-offer coroutine in the VIP activity's
 * lifecycle scope. It returns Unit at once, without waiting for that coroutine.
 */
package qr.barcode.scanner.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PopSpecialOfferCallback implements Function0<Unit> {
    public final VipActivity activity;

    public PopSpecialOfferCallback(VipActivity vipActivity) {
        activity = vipActivity;
    }

    @Override
    public final Unit invoke() {
        VipActivity activity = this.activity;

        // Launched with the default context and start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VipActivity$popSpecialOffer$1$1(activity, null));
        // Returning Unit satisfies Function0, and the launched job goes on by itself inside the
        // lifecycle scope.
        return Unit.INSTANCE;
    }
}
