/*
 * Single-method test deciding whether an int value is accepted.
 */
package io;

public interface ItemPredicate {
    boolean accepts(int value);
}
