package io

/**
 * A plan the VIP page sells: a one-time product, or one offer of a subscription ([SubsPlanItem]),
 * with the texts of its prices from the store.
 */
open class PlanItem(
    /** The store product: the one-time product, or the subscription. */
    val productId: String,
    /** The plan's SKU: the offer id of a subscription plan, the product id of a one-time one. */
    val sku: String,
    /** The price paid now: the first paid pricing phase. */
    val price: String,
    /** The regular price, after any introductory phase. */
    val originalPrice: String,
    /** The text of the billing period ("month", "year", "once" ...). */
    val billingPeriod: String,
    /** Days of the free trial; 0 without one. */
    val trialDays: Int = 0,
) {
    /** The price with its period, e.g. "$4.99/month". */
    val periodPrice: String
        get() = "$price/$billingPeriod"

    override fun toString(): String = "PlanItem(productId=$productId, sku=$sku, price=$price, period=$billingPeriod, trialDays=$trialDays)"
}

/** A plan that is one offer of a subscription: bought with subscribe(productId, sku). */
class SubsPlanItem(
    productId: String,
    sku: String,
    price: String,
    originalPrice: String,
    billingPeriod: String,
    trialDays: Int,
) : PlanItem(productId, sku, price, originalPrice, billingPeriod, trialDays)

/** The answer to a product details query. */
class ProductDetailsResult(
    val billingResult: com.android.billingclient.api.BillingResult,
    val details: List<com.android.billingclient.api.ProductDetails>,
)
