package io

import kotlinx.coroutines.flow.FlowCollector
import qr.barcode.scanner.camerax.anyscan.CreditManager

/**
 * Follows the VIP state for a CreditManager (kind 1, the only one): each change redraws the
 * credit display, which a VIP does not count down.
 */
class CreditCollector(@Suppress("unused") private val kind: Int, private val manager: CreditManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (manager.fragment.binding != null) {
            manager.updateCredits()
        }
    }
}
