package io;

import java.util.function.Consumer;

/**
 * Rejects a null ProductParams with IllegalArgumentException and accepts anything else without
 * further checks.
 */
public final class ProductDetailsValidator implements Consumer {
    @Override
    public final void accept(Object obj) {
        if (((ProductParams) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
