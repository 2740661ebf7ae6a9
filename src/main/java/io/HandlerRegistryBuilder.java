package io;

import java.util.HashMap;

/**
 * Collects the entries and bindings that a HandlerRegistry copies when it is built.
 */
public final class HandlerRegistryBuilder {
    public final HashMap entries = new HashMap();
    public final HashMap bindings = new HashMap();
}
