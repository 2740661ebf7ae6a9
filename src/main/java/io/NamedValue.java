/*
 * Holds one string value, set once at construction; the value may be null.
 */
package io;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }
}
