package io

import com.android.billingclient.api.ProductDetails

/** Makes the VIP page's plans from the store's offers. */
object ProductInfoMapper {
    /** Days of an ISO-8601 period such as P3D, P1W, P1M, P1Y. */
    private fun days(period: String): Int {
        val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period) ?: return 0
        val (y, m, w, d) = match.destructured
        return (y.toIntOrNull() ?: 0) * 365 + (m.toIntOrNull() ?: 0) * 30 + (w.toIntOrNull() ?: 0) * 7 + (d.toIntOrNull() ?: 0)
    }

    /** The text of the period of an offer: the config's label of the SKU, else one from the ISO period. */
    private fun periodText(sku: String, period: String?): String {
        @Suppress("UNCHECKED_CAST")
        val labels = BillingConfig.secondLazy.value as Map<String, String>
        labels[sku]?.let { return it }
        val app = AppContextProvider.getApp()
        val days = if (period == null) 0 else days(period)
        return app.getString(
            when {
                period == null -> all.qrcodescanner.barcode.qrcode.scanner.R.string.purchase_once
                days >= 365 -> all.qrcodescanner.barcode.qrcode.scanner.R.string.bill_year
                days >= 28 -> all.qrcodescanner.barcode.qrcode.scanner.R.string.bill_month
                else -> all.qrcodescanner.barcode.qrcode.scanner.R.string.bill_week
            }
        )
    }

    /** The plan of a one-time product. */
    @JvmStatic
    fun from(offer: ProductDetails.OneTimePurchaseOfferDetails, productId: String): PlanItem? =
        PlanItem(productId, productId, offer.formattedPrice, offer.formattedPrice, periodText(productId, null))

    /**
     * The plan of one subscription offer: a free phase gives the trial days, the first paid phase
     * the price, the last one the regular price. An offer with no paid phase gives none.
     */
    @JvmStatic
    fun from(offer: ProductDetails.SubscriptionOfferDetails, productId: String): PlanItem? {
        val phases = offer.pricingPhases.pricingPhaseList
        val paid = phases.filter { it.priceAmountMicros > 0 }
        if (paid.isEmpty()) return null
        val trialDays = phases.filter { it.priceAmountMicros == 0L }.sumOf { days(it.billingPeriod) }
        val sku = offer.offerId ?: offer.basePlanId
        return SubsPlanItem(
            productId, sku, paid.first().formattedPrice, paid.last().formattedPrice,
            periodText(sku, paid.last().billingPeriod), trialDays
        )
    }
}
