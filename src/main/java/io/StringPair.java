/*
 * Immutable pair of two strings, both set only in the constructor.
 */
package io;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
