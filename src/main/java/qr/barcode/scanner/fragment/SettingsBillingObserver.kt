package qr.barcode.scanner.fragment

import qr.barcode.scanner.billing.BillingProvider

// Collects billing state updates; this never returns.
suspend fun SettingsFragment.observeBilling() {
    // Collecting suspends until the calling coroutine is cancelled, so it should run in a scope
    // tied to the fragment.
    BillingProvider.getInstance(requireActivity())
        .adFree.collect(billingStateListener)
}
