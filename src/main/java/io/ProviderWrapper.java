/*
 * Holds one ValueProvider, set at construction and never reassigned.
 */
package io;

public final class ProviderWrapper {
    public final ValueProvider provider;

    public ProviderWrapper(ValueProvider provider) {
        super();
        this.provider = provider;
    }
}
