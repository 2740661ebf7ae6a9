/*
 * Sets the stored credit balance once if none is set, then collects the billing provider's ad-free
 * flow.
 */
package qr.barcode.scanner.camerax.anyscan

import io.AppContextProvider
import io.CreditCollector
import io.DeepLearnPrefs
import qr.barcode.scanner.ScannerApp

internal suspend fun CreditManager.collectCredits() {
    // Store a starting balance when none is set yet
    if (DeepLearnPrefs.getCreditState() == -1) {
        // A cached -1 falls back to the prefs value and a cached 0 becomes 10; any other value,
        // such as 3, is kept as 3.
        val freeCredits =
            when (CreditManager.cacheLazy.value.toInt()) {
                -1 -> CreditManager.prefsLazy.value.toInt()
                0 -> 10
                else -> CreditManager.cacheLazy.value.toInt()
            }

        val app = ScannerApp.instance
        DeepLearnPrefs.putInt(
            AppContextProvider.getApp(),
            "remaining_credit",
            freeCredits,
            applyImmediately = true
        )
    }

    // This call suspends for as long as the ad-free flow keeps emitting.
    billingProvider.adFree.collect(
        CreditCollector(1, this)
    )
}
