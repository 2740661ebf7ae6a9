package qr.barcode.scanner.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import io.Block;
import io.BuildersKt;
import io.Unit;

/**
 * Block that starts the special-offer popup coroutine in the activity's lifecycle scope.
 */
public final class PopSpecialOfferCallback implements Block {
    public final VipActivity activity;

    public PopSpecialOfferCallback(VipActivity vipActivity) {
        activity = vipActivity;
    }

    @Override
    public final Object invoke() {
        String tag = VipActivity.TAG;
        VipActivity activity = this.activity;

        // The trailing 3 is the default-arguments mask, so the null context argument and the start
        // argument take their default values.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new VipActivity$popSpecialOffer$1$1(activity, null), 3);
        return Unit.INSTANCE;
    }
}
