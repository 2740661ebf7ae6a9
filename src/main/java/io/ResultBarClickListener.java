package io;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.AnyscanDetailActivity;
import qr.barcode.scanner.anyscan.ResultViewModel;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreActivity;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.anyscan.guide.ScanTipFragment;

/**
 * Routes bottom-bar clicks by action: 0 logs and emits a rescan, 1 opens explore for the result,
 * any other value shows the snap tip.
 */
public final class ResultBarClickListener implements View.OnClickListener {
    // 0: rescan, 1: open explore, otherwise: show the snap tip
    public final int action;
    public final AnyscanDetailActivity activity;

    public ResultBarClickListener(AnyscanDetailActivity anyscanDetailActivity, int i) {
        this.action = i;
        this.activity = anyscanDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnyscanDetailActivity anyscanDetailActivity = this.activity;
                Pair pair = new Pair("from", "result_page_bottombar");
                RecognizeObject recognizeObject = anyscanDetailActivity.recognizeObject;
                // Both recognizeObject and recognizeResultPro are late-initialized on the
                // activity; a click before they are set throws instead of proceeding.
                if (recognizeObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recognizeObject");
                    throw null;
                }
                // The category is resolved again here, so the logged character always matches the
                // category string sent in the same event.
                Pair[] pairArr = {pair, new Pair("category", recognizeObject.category), new Pair("character", CategoryResolver.resolve(recognizeObject.category).character)};
                AnalyticsLogger.logEvent("result_rescan", BundleFactory.bundleOf(pairArr));
                ((ResultViewModel) anyscanDetailActivity.resultViewModel.getValue()).rescanEvents.tryEmit(Unit.INSTANCE);
                return;
            case 1:
                AnyscanDetailActivity anyscanDetailActivity2 = this.activity;
                int i = ExploreActivity.LAUNCH_MODE;
                RecognizeResultPro resultPro = anyscanDetailActivity2.recognizeResultPro;
                if (resultPro == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recognizeResultPro");
                    throw null;
                }
                // The explore screen gets the object rebuilt from the pro result, while the
                // category mapping still comes from recognizeObject.
                RecognizeObject recognizeObject3 = resultPro.recognizeObject;
                RecognizeObject recognizeObject4 = anyscanDetailActivity2.recognizeObject;
                if (recognizeObject4 != null) {
                    AppHelper.openExploreActivity(anyscanDetailActivity2, recognizeObject3, CategoryResolver.resolve(recognizeObject4.category), "result_page_bottombar", null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recognizeObject");
                    throw null;
                }
            default:
                AnyscanDetailActivity anyscanDetailActivity3 = this.activity;
                RecognizeObject recognizeObject5 = anyscanDetailActivity3.recognizeObject;
                if (recognizeObject5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recognizeObject");
                    throw null;
                }
                long j = recognizeObject5.timestamp;
                RecognizeResultPro resultPro2 = anyscanDetailActivity3.recognizeResultPro;
                if (resultPro2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recognizeResultPro");
                    throw null;
                }
                DetailActionCallback callback = new DetailActionCallback(anyscanDetailActivity3, 2);
                String str = resultPro2.planId;
                // planId and category must be non-null before the tip is built; a null value fails
                // here, ahead of the analytics event.
                Intrinsics.checkNotNull(str, "planId");
                String str2 = recognizeObject5.category;
                Intrinsics.checkNotNull(str2, "category");
                // Logged before showing, so the event counts attempts even when showing the
                // fragment fails below.
                AnalyticsLogger.logEvent("snap_tip_show");
                try {
                    ScanTipFragment scanTipFragment = new ScanTipFragment();
                    scanTipFragment.viewModelFactory = callback;
                    scanTipFragment.title = str;
                    scanTipFragment.scanStartTime = j;
                    scanTipFragment.category = str2;
                    scanTipFragment.show(anyscanDetailActivity3.getSupportFragmentManager(), null);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
