/*
 * Handles retry on the older detail screen. It hides the retry holder and logs result_page_retry
 * with the current recognition result in its toString form. It then starts the activity's retry
 * coroutine in its lifecycle scope.
 */
package qr.barcode.scanner.anyscan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import io.AnalyticsLogger;
import io.AnyscanCompanion;
import io.BundleFactory;
import io.FlowOnDispatcherKt;
import io.Intrinsics;
import io.LayoutBinding;

import kotlin.Pair;

import qr.barcode.scanner.anyscan.data.RecognizeResult;

public final class RetryClickListener implements View.OnClickListener {
    public final LayoutBinding binding;
    public final AnyscanDetailOldActivity activity;

    public RetryClickListener(LayoutBinding layoutBinding, AnyscanDetailOldActivity anyscanActivity) {
        binding = layoutBinding;
        activity = anyscanActivity;
    }

    @Override
    public final void onClick(View view) {
        AnyscanCompanion companion = AnyscanDetailOldActivity.adRequestHolder;
        ((LinearLayout) binding.retryHolder.container).setVisibility(View.GONE);

        AnyscanDetailOldActivity anyscanActivity = this.activity;

        // recognizeResult is late-initialised, so a retry before it is set throws after the retry
        // holder has already been hidden.
        RecognizeResult recognizeResult = anyscanActivity.recognizeResult;
        if (recognizeResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recognizeResult");
        }

        String resultKey = "recognize_result";
        // The event carries the whole result's toString value under the key recognize_result.
        Pair type = new Pair(resultKey, recognizeResult.toString());

        AnalyticsLogger.logEvent("result_page_retry", BundleFactory.create(type));

        // Launched last, once the holder is hidden and the event is logged.
        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(anyscanActivity), new AnyscanDetailOldActivity$onClickRetry$1(anyscanActivity, null));
    }
}
