package io

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import qr.barcode.scanner.activity.MainActivity

/**
 * Collects the billing layer's purchase events for a screen, by kind. Kind 3 (MainActivity): once a
 * purchase has made the user VIP, the home banner's container is hidden.
 */
class BillingCollector(private val kind: Int, private val target: Any) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 3 && value && DeepLearnCheck.isVip()) {
            (target as MainActivity).binding.adContainer.visibility = View.GONE
        }
    }
}
