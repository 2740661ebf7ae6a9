/*
 * Provides an immutable key/value pair usable as a Map.Entry. Kinds 0 and 1 behave the same:
 * equality against any Map.Entry by key and value, the standard key-hash XOR value-hash, and
 * key=value text. Any other kind falls back to Object identity for equals, hashCode and toString
 * while still exposing the same key and value. setValue rejects every call.
 */
package io;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
    /**
     * Comparison accepts any Map.Entry implementation, not only this class, and uses null-safe
     * equality, so an entry with a null key equals another entry with a null key and the same
     * value.
     */
    public boolean equals(Object obj) {
        switch (kind) {

            case 0: {
                Map.Entry entry;
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                }
                else {
                    entry = null;
                }
                return entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
            }
            case 1: {
                Map.Entry entry;
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj; }
                else { entry = null; }
                return entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
            }
            default:
                return super.equals(obj);
        }
    }


    /**
     * Every kind returns the same stored key, so the switch never changes the result.
     */
    public final Object getKey() {
        switch (kind) {

            case 0:
                return this.key;
            case 1:
                return this.key;
            default:
                return this.key;
        }

    }

    public Object getValue() {
        switch (kind) {

            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }

    public int hashCode() {
        switch (kind) {

            case 0:
                Object key = this.getKey();
                // A null key or value contributes 0, matching the Map.Entry hash contract; for key
                // "a" and value null the hash is 97 ^ 0 = 97, equal to any other Map.Entry holding
                // that pair.
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = this.getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            case 1:
                key = this.getKey();
                keyHash = key != null ? key.hashCode() : 0;
                value = this.getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Thrown for every kind, so entries cannot be changed through the Map.Entry interface.
     */
    public Object setValue(Object newValue) {
        switch (kind) {

            case 0:
                throw  new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw  new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw  new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public String toString() {
        switch (kind) {

            case 0:
                // String concatenation prints null parts as "null", so key "a" with value null
                // gives a=null.
                return getKey() + "=" + getValue();
            case 1:
                return getKey() + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
