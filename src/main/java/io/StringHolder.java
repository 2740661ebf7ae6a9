/*
 * Carries a single string value that is set once at construction.
 */
package io;

public final class StringHolder {
    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
