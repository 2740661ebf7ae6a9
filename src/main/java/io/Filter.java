/*
 * A predicate over a single int value.
 */
package io;

public interface Filter {
    boolean test(int value);
}
