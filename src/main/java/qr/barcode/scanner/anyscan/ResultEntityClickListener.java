/*
 * Toggles the like state of one recognised entity on the older detail screen. It flips the clicked
 * view's selection and logs result_like with the result's category and entity. It then hands the
 * view, the result, the activity and the entity view to a coroutine in the activity's lifecycle
 * scope.
 */
package qr.barcode.scanner.anyscan;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import io.AnalyticsLogger;
import io.BundleFactory;
import io.FlowOnDispatcherKt;
import io.ResultEntityView;

import kotlin.Pair;

import qr.barcode.scanner.anyscan.data.RecognizeResult;

public final class ResultEntityClickListener implements View.OnClickListener {
    public final RecognizeResult result;
    public final AnyscanDetailOldActivity activity;
    public final ResultEntityView entityView;

    public ResultEntityClickListener(RecognizeResult recognizeResult, AnyscanDetailOldActivity anyscanActivity, ResultEntityView entityView) {
        result = recognizeResult;
        activity = anyscanActivity;
        this.entityView = entityView;
    }

    @Override
    public final void onClick(View view) {
        // The flip comes first, so the coroutine reads the new selected state from the view. The
        // event is logged on both a like and an unlike.
        view.setSelected(!view.isSelected());

        Pair category = new Pair("category", result.category);
        Pair type = new Pair("entity", result.entity);
        AnalyticsLogger.logEvent("result_like", BundleFactory.create(category, type));

        AnyscanDetailOldActivity activity = this.activity;

        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(activity), new AnyscanDetailOldActivity$setupBasicInfo$1$1$1$1(view, result, activity, entityView, null));
    }
}
