package qr.barcode.scanner.fragment

import androidx.core.os.bundleOf
import io.AnalyticsLogger
import io.DiscountOfferDialog
import io.SubsPlanItem

/**
 * Starts the purchase for the current offer plan, logs two analytics events, then closes the
 * dialog without waiting for the purchase result.
 */
internal suspend fun DiscountOfferDialog.claimOffer() {
    // The purchase tag comes from the offer config id when there is one, otherwise from source,
    // always with "_offer" appended.
    val valueId = (
        offerConfig?.name ?: source) +
        "_offer"
    val planVal = plan
    // Subscriptions go through subscribe, which also takes the sku; any other plan type
    // is bought as a one-time product.
    if (planVal is SubsPlanItem) {
        billingManager.subscribe(
            requireActivity(),
            planVal.productId,
            planVal.sku,
            valueId
        )
    } else {
        billingManager.purchase(
            requireActivity(),
            planVal!!.productId,
            valueId
        )
    }
    AnalyticsLogger.logEvent("special_offer_go",
        bundleOf(
        "from" to source,
        "result" to (offerConfig?.name),
        "sku" to plan!!.sku
    ))
    // Records the billing connection state at claim time, so the event shows whether the purchase
    // could reach the service.
    val msg = "svc_connect_" + billingManager.billingManager.biClient.connectionState
    AnalyticsLogger.logEvent("vip_dialog_go",
        bundleOf(
        "result" to plan!!.sku,
        "from" to (source + "_offer_" + offerConfig?.name),
        "msg" to msg
    )
    )

    dismiss()
}
