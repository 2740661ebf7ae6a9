package io;

/**
 * A subscription product of the store: its SKU and base plan id, and what the pay pages show of
 * its price.
 */
public abstract class SubscriptionProduct {
    public final String sku;
    public final String basePlanId;

    protected SubscriptionProduct(String sku, String basePlanId) {
        this.sku = sku;
        this.basePlanId = basePlanId;
    }

    /** The currency code and the amount as text. */
    public abstract PriceAmount getCurrencyAmount();

    /** Days of the free trial; 0 when there is none. */
    public abstract int getFreeTrialDays();

    /** The store's formatted price. */
    public abstract String getFormattedPrice2();
}
