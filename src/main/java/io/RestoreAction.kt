package io

import qr.barcode.scanner.activity.VipActivity
import qr.barcode.scanner.billing.BillingProvider

/**
 * The VIP page's restore (kind 22, the only one): reads the purchases the store holds for this
 * user again; a purchase found there makes the user VIP (BillingManager.onPurchasesUpdated2).
 */
class RestoreAction(@Suppress("unused") private val kind: Int, private val activity: VipActivity) : () -> Unit {
    override fun invoke() {
        BillingProvider.getInstance(activity).billingManager.startConnection()
    }
}
