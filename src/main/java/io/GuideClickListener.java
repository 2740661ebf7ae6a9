/*
 * Click handler for a ScanTipFragment whose behavior is fixed by the action given at construction.
 * Actions 0 and 2 only dismiss the fragment. Action 1 and any other value log
 * "snap_tip_click_rescan", invoke viewModelFactory, and then dismiss.
 */
package io;

import android.view.View;

import qr.barcode.scanner.anyscan.guide.ScanTipFragment;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final ScanTipFragment guideFragment;

    public GuideClickListener(ScanTipFragment guideFragment, int action) {
        this.action = action;
        this.guideFragment = guideFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                guideFragment.dismiss();
                return;

            case 1:
                AnalyticsLogger.logEvent("snap_tip_click_rescan");
                // viewModelFactory is invoked while the fragment is still shown; dismiss always
                // comes last.
                guideFragment.viewModelFactory.invoke();
                guideFragment.dismiss();
                return;

            case 2:
                guideFragment.dismiss();
                return;

            default:
                AnalyticsLogger.logEvent("snap_tip_click_rescan");
                guideFragment.viewModelFactory.invoke();
                guideFragment.dismiss();
        }
    }
}
