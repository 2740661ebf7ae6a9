/*
 * Mutable holder for one int count that starts at zero.
 */
package io;

public final class Counter {
    public int count;

    public Counter() {
    }
}
