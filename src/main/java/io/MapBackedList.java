/*
 * Immutable map type whose backing value is the entries field it inherits from
 * AbstractImmutableMap.
 */
package io;

import java.util.LinkedHashMap;

public final class MapBackedList extends AbstractImmutableMap implements Immutable {
    public MapBackedList(LinkedHashMap entries) {
        super(entries);
    }

    @Override
    public final Object getBackingValue() {
        return this.entries;
    }
}
