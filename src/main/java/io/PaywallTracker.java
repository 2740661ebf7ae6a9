/*
 * Tracks which paywall configuration is active and how long it has left. applyPaywallConfig
 * publishes a config to the shared configFlow and, when the name changes, records it as current,
 * restarts its timer and appends it to a comma-separated history. getRemainingTime then reads the
 * flow's current config and the stored start time to compute what is left.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import qr.barcode.scanner.ScannerApp;

public final class PaywallTracker {

    public static void applyPaywallConfig(PayWallConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        kotlinx.coroutines.flow.MutableStateFlow<PayWallConfig> flow = PayWallConfig.configFlow;
        flow.getClass();
        // The flow is updated even when the name is unchanged, so a same-named config still
        // replaces the old one.
        flow.setValue(config);
        ScannerApp appContext = AppContextProvider.getApp();
        String currentPaywall = DeepLearnPrefs.getString(appContext, "cur_paywall", null);
        String paywallId = config.name;
        // Only a name change resets the start time; reapplying the same paywall keeps its timer
        // running.
        if (!Intrinsics.areEqual(currentPaywall, paywallId)) {
            ScannerApp appContext2 = AppContextProvider.getApp();
            DeepLearnPrefs.putString(appContext2, "cur_paywall", paywallId);
            long now = System.currentTimeMillis();
            ScannerApp appContext3 = AppContextProvider.getApp();
            DeepLearnPrefs.putLong(appContext3, "paywall_start", now, false);
            ScannerApp appContext4 = AppContextProvider.getApp();
            String history = DeepLearnPrefs.getString(appContext4, "paywall_history", "default");
            if (history == null) {
                history = "default";
            }
            // Case-sensitive substring test on the whole history string; with history "default"
            // and name "welcome" the new value is "default,welcome".
            if (!StringsKt.contains(history, paywallId, false)) {
                ScannerApp appContext5 = AppContextProvider.getApp();
                String storedHistory = DeepLearnPrefs.getString(appContext5, "paywall_history", "default");
                if (storedHistory == null) {
                    storedHistory = "default";
                }
                String newHistory = storedHistory + "," + paywallId;
                ScannerApp appContext6 = AppContextProvider.getApp();
                Intrinsics.checkNotNullParameter(newHistory, "value");
                DeepLearnPrefs.putString(appContext6, "paywall_history", newHistory);
            }
        }
    }

    public static PayWallConfig getLoyaltyConfig() {
        return PayWallConfigRepository.INSTANCE.forName("loyalty");
    }

    public static long getRemainingTime() {
        PayWallConfig config = (PayWallConfig) PayWallConfig.configFlow.getValue();
        long totalTime = config.duration;
        // A negative duration returns -1 without reading the start time.
        if (totalTime < 0) return -1L;
        long now = System.currentTimeMillis();
        ScannerApp appContext = AppContextProvider.getApp();
        long startTime = appContext.getSharedPreferences("pref_scanner", 0).getLong("paywall_start", 0L);
        long remaining = totalTime - (now - startTime);
        // With a 60000 ms duration started 20000 ms ago this gives 40000; once expired it clamps
        // to 0.
        return remaining < 0L ? 0L : remaining;
    }

    public static PayWallConfig getWelcomeConfig() {
        return PayWallConfigRepository.INSTANCE.forName("welcome");
    }

    public final KSerializer<PayWallConfig> serializer() {
        return PayWallConfigSerializer.INSTANCE;
    }
}
