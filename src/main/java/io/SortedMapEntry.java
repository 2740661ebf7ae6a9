/*
 * One entry of a SortedMap. Entries are ordered by key through compareTo, and all writes go
 * through the owning map.
 */
package io;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedMap owner;
    public Object value;

    public SortedMapEntry(SortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Only SortedMapEntry arguments are accepted, or the cast throws ClassCastException. A null
     * key on this entry throws NullPointerException, even though equals and hashCode allow a null
     * key.
     */
    @Override
    public final int compareTo(Object other) {
        return this.key.compareTo(((SortedMapEntry) other).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any Map.Entry and compares key and value with null-safe equality, so it can
        // equal entries from other map types with the same pair.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            boolean keysEqual = comparable == null ? key == null : comparable.equals(key);
            Object currentValue = this.value;
            Object value = entry.getValue();
            if (keysEqual && (currentValue == null ? value == null : currentValue.equals(value))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    /**
     * Uses key hash XOR value hash, with null counting as 0. This matches the Map.Entry convention
     * and stays consistent with equals.
     */
    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object currentValue = this.value;
        return (currentValue != null ? currentValue.hashCode() : 0) ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        SortedMap sortedMap = this.owner;
        // The owner's checkMutable runs before the write, so if it throws, the stored value stays
        // unchanged.
        sortedMap.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces key=value, with null shown as "null".
        return StringUtils.concat3(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
