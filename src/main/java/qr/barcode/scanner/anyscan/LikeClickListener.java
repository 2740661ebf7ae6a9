package qr.barcode.scanner.anyscan;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.CategoryResolver;
import io.AnalyticsLogger;
import io.BundleFactory;
import io.FlowOnDispatcherKt;
import io.VipViewModel;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * Toggles the like on the detail screen, logs likes, and saves the new state.
 */
public final class LikeClickListener implements View.OnClickListener {

    public final AnyscanDetailActivity activity;

    public LikeClickListener(AnyscanDetailActivity anyscanActivity) {
        activity = anyscanActivity;
    }

    @Override
    public final void onClick(View view) {
        // The VIP state is set to true only when going from unliked to liked.
        if (!view.isSelected()) {
            AnyscanDetailActivity activity = this.activity;
            Boolean trueValue = Boolean.TRUE;

            VipViewModel viewModel = (VipViewModel) activity.vipViewModel.getValue();
            MutableStateFlow state = viewModel.state;
            state.getClass();
            state.setValue(trueValue);
        }

        view.setSelected(!view.isSelected());
        // Read after the toggle, so 1 means the item is now liked.
        int selected = view.isSelected() ? 1 : 0;

        // Only likes are logged, not unlikes.
        if (view.isSelected()) {
            Pair[] pairs = new Pair[3];
            String fromKey = "from";
            String fromVal = "result_page_bottombar";
            pairs[0] = new Pair(fromKey, fromVal);

            AnyscanDetailActivity activity = this.activity;
            String categoryKey = "category";

            RecognizeObject recObj = activity.recognizeObject;
            if (recObj == null) {
                // If recognizeObject is not yet set, the click fails here before anything is
                // logged or saved.
                Intrinsics.throwUninitializedPropertyAccessException("recognizeObject");
            }
            String category = recObj.category;
            Pair categoryPair = new Pair(categoryKey, category);
            pairs[1] = categoryPair;

            String characterKey = "character";
            String character = CategoryResolver.resolve(category).character;

            Pair characterPair = new Pair(characterKey, character);
            pairs[2] = characterPair;

            AnalyticsLogger.logEvent("result_like", BundleFactory.bundleOf(pairs));
        }

        AnyscanDetailActivity activity2 = this.activity;
        activity2.getClass();

        // The saved value is the new selection state.
        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(activity2), new AnyscanDetailActivity$like$1(activity2, selected, true, null));
    }
}
