package io;

import android.widget.CompoundButton;

import kotlin.Pair;

import qr.barcode.scanner.ScannerApp;

/**
 * Maps each switch's type code to one boolean preference and one analytics event. Codes 0 to 3 and
 * 4 are explicit; any other value falls through to auto-focus.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public SettingsSwitchListener(int i) {
        this.type = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is written before the event is logged, so the stored setting is updated
        // even if logging fails.
        int i = this.type;
        if (i == 0) {
            int state = SettingsPrefs.state;
            ScannerApp app = ScannerApp.instance;
            SettingsPrefs.putBoolean(AppContextHolder.get(), "auto_open_url", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "auto_open_" + isChecked)));
            return;
        }
        if (i == 1) {
            int state2 = SettingsPrefs.state;
            ScannerApp app2 = ScannerApp.instance;
            SettingsPrefs.putBoolean(AppContextHolder.get(), "beep_on_scan", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "beep_scan_" + isChecked)));
            return;
        }
        if (i == 2) {
            int state3 = SettingsPrefs.state;
            ScannerApp app3 = ScannerApp.instance;
            SettingsPrefs.putBoolean(AppContextHolder.get(), "is_ob_enabled", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "od_" + isChecked)));
            return;
        }
        if (i == 3) {
            int state4 = SettingsPrefs.state;
            ScannerApp app4 = ScannerApp.instance;
            SettingsPrefs.putBoolean(AppContextHolder.get(), "is_realtime_qr_enabled", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "realtime_qr_" + isChecked)));
            return;
        }
        // Every code other than 0 to 4, including negatives, lands here. Only 4 reaches the
        // vibrate branch below.
        if (i != 4) {
            int state5 = SettingsPrefs.state;
            ScannerApp app5 = ScannerApp.instance;
            SettingsPrefs.putBoolean(AppContextHolder.get(), "auto_focus", isChecked);
            AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "auto_focus_" + isChecked)));
            return;
        }
        int state6 = SettingsPrefs.state;
        ScannerApp app6 = ScannerApp.instance;
        SettingsPrefs.putBoolean(AppContextHolder.get(), "vibrate_on_scan", isChecked);
        AnalyticsLogger.logEvent("action_setting_click", BundleFactory.create(new Pair("result", "vibrate_scan_" + isChecked)));
    }
}
