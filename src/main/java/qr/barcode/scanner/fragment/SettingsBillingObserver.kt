package qr.barcode.scanner.fragment

import qr.barcode.scanner.billing.BillingManager2

// Collects billing state updates; this never returns.
suspend fun SettingsFragment.observeBilling() {
    // Collecting suspends until the calling coroutine is cancelled, so it should run in a scope
    // tied to the fragment.
    BillingManager2.getInstance(requireActivity())
        .billingState.collect(billingStateListener)
}
