package io;

/**
 * A price as its currency code and its amount text.
 */
public final class PriceAmount {
    public final String currencyCode;
    public final String amount;

    public PriceAmount(String currencyCode, String amount) {
        this.currencyCode = currencyCode;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "PriceAmount(currencyCode=" + currencyCode + ", amount=" + amount + ")";
    }
}
