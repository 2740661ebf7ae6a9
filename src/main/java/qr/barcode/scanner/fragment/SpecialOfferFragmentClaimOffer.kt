package qr.barcode.scanner.fragment

import io.AnalyticsLogger
import io.BundleFactory
import io.DiscountOfferDialog
import io.StringUtils
import io.Subscription

/**
 * Starts the purchase for the current offer plan, logs two analytics events, then closes the
 * dialog without waiting for the purchase result.
 */
internal suspend fun DiscountOfferDialog.claimOffer() {
    // The purchase tag comes from the timer id when a timer exists, otherwise from planLabel,
    // always with "_offer" appended.
    val valueId = StringUtils.suffixed(
        offerTimer?.id ?: planLabel,
        "_offer"
    )
    val planVal = plan
    // Subscriptions go through purchaseSubscription, which also takes the sku; any other plan type
    // is bought as a one-time product.
    if (planVal is Subscription) {
        purchaseHandler.purchaseSubscription(
            requireActivity(),
            planVal.id,
            planVal.sku,
            valueId
        )
    } else {
        purchaseHandler.purchaseProduct(
            requireActivity(),
            planVal.id,
            valueId
        )
    }
    AnalyticsLogger.logEventWithParams("special_offer_go",
        BundleFactory.create(
        "from" to planLabel,
        "result" to (offerTimer?.id),
        "sku" to plan.sku
    ))
    // Records the billing connection state at claim time, so the event shows whether the purchase
    // could reach the service.
    val msg = "svc_connect_" + purchaseHandler.connection.state()
    AnalyticsLogger.logEventWithParams("vip_dialog_go",
        BundleFactory.create(
        "result" to plan.sku,
        "from" to (planLabel + "_offer_" + offerTimer?.id),
        "msg" to msg
    )
    )

    dismissDialog(false, false)
}
