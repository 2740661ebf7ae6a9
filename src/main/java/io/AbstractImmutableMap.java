package io;

import java.util.LinkedHashMap;

/**
 * Keeps the entries it was built with; subclasses say what their backing value is.
 */
public abstract class AbstractImmutableMap {
    public final LinkedHashMap entries;

    public AbstractImmutableMap(LinkedHashMap entries) {
        this.entries = entries;
    }

    public abstract Object getBackingValue();
}
