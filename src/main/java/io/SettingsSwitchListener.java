/*
 * Each listener is bound to one switch by its integer type. On every toggle it stores the new
 * checked state under that switch's boolean preference. It then logs an action_setting_click
 * analytics event whose result is a short label joined to true or false.
 */
package io;

import android.widget.CompoundButton;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects which preference and label the listener uses; fixed at construction.
     */
    public final int type;

    public SettingsSwitchListener(int i) {
        this.type = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.type;
        if (i == 0) {
            DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "auto_open_url", isChecked);
            // The result value is the label plus the boolean, for example auto_open_true when the
            // switch is turned on.
            AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "auto_open_" + isChecked)));
            return;
        }
        if (i == 1) {
            DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "beep_on_scan", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "beep_scan_" + isChecked)));
            return;
        }
        if (i == 2) {
            DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "is_ob_enabled", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "od_" + isChecked)));
            return;
        }
        if (i == 3) {
            DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "is_realtime_qr_enabled", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "realtime_qr_" + isChecked)));
            return;
        }
        // Any type other than 0 to 4, including negatives, falls here and writes auto_focus; only
        // type 4 reaches the vibrate branch below.
        if (i != 4) {
            DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "auto_focus", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "auto_focus_" + isChecked)));
            return;
        }
        DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "vibrate_on_scan", isChecked);
        AnalyticsLogger.logEvent("action_setting_click", BundleKt.bundleOf(new Pair("result", "vibrate_scan_" + isChecked)));
    }
}
