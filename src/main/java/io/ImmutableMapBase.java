/*
 * Base for map sources that wraps the given LinkedHashMap in an unmodifiable view, so iteration
 * keeps its insertion order.
 */
package io;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ImmutableMapBase implements MapSource {

    public final Map entries; // unmodifiable Map

    public ImmutableMapBase(LinkedHashMap entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
