/*
 * SizedSpec subtype built from an int value and a byte tag, both passed straight up.
 */
package io;

public final class ByteSizedSpec extends SizedSpec {
    public ByteSizedSpec(int value, byte tag) {
        super(value, tag);
    }
}
