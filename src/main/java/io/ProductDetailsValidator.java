/*
 * Rejects a null value with IllegalArgumentException; a non-null value of another type fails the
 * cast with ClassCastException instead.
 */
package io;

import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer {
    @Override
    public final void accept(Object obj) {
        if (((com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
