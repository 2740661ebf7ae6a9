/*
 * Packs one of three deferred actions into one Block. invoke() picks a branch by kind and casts
 * the three untyped slots to match, so callers must put objects of the right types in first,
 * second and third for the kind they choose. Kind 0 passes the current wall-clock time to a view
 * model's lastShownTime flow and logs a message built from third. Kind 1 shows a scan tip fragment
 * over a FragmentActivity. Any other kind applies a property value to an information card, and
 * every branch returns the same unit value.
 */
package io;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import qr.barcode.scanner.activity.VipActivity;
import qr.barcode.scanner.anyscan.AnyscanViewModel;
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.anyscan.guide.ScanTipFragment;

public final class ActionTask
        implements Block {
    /**
     * Picks the branch in invoke(): 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        t05 unit = t05.a;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0: {
                VipViewModel vipViewModel = (VipViewModel) first;
                Long now = System.currentTimeMillis();
                kotlinx.coroutines.flow.p flow = vipViewModel.lastShownTime;
                flow.getClass();
                flow.j(null, now);
                String offerSource = VipActivity.offerSource;
                // Prefixes the String in third with "deep_learn ", so third "x" logs "deep_learn
                // x"; a third that is not a String throws ClassCastException here.
                String message = "deep_learn ".concat((String) third);
                SettingsLogger.log((Context) second, message);
                return unit;
            }
            case 1: {
                Activity activity = (Activity) first;
                // A plain Activity that is not a FragmentActivity has no support fragment manager,
                // so the tip is skipped and the branch still returns unit.
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    RecognizeObject recognizeObject = (RecognizeObject) second;
                    String planId = recognizeObject.planId;
                    long timestamp = recognizeObject.timestamp;
                    // The listener is built from 11 and the AnyscanViewModel in third and is
                    // handed to the fragment below.
                    IndexedAction listener = new IndexedAction(11, (AnyscanViewModel) third);
                    j92.e(fragmentActivity, "fragmentActivity");
                    j92.e(planId, "planId");
                    String category = recognizeObject.category;
                    j92.e(category, "category");
                    // The show event is logged before the fragment is created, so it is recorded
                    // even when showing fails.
                    AnalyticsLogger.logEvent("snap_tip_show");
                    try {
                        // Plan, time and category are set before show() so the fragment has them
                        // when it is displayed.
                        ScanTipFragment fragment = new ScanTipFragment();
                        fragment.listener = listener;
                        fragment.planId = planId;
                        fragment.timestamp = timestamp;
                        fragment.category = category;
                        fragment.show(fragmentActivity.getSupportFragmentManager(), null);
                    } catch (Exception e) {
                        // The tip is optional; failing to show it is ignored.
                    }
                }
                return unit;
            }
            default: {
                // In the default branch third must be PropertyData, first a VipViewModel and
                // second an InformationCard.
                String content = ((PropertyData) third).value;
                ((VipViewModel) first).applyProperty((InformationCard) second, content);
                return unit;
            }
        }
    }
}
