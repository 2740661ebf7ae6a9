/*
 * Mutable holder for two public string fields, with no behavior.
 */
package io;

public final class StringPair2 {
    public String first;
    public String second;
}
