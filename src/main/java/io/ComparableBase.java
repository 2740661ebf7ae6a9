/*
 * Abstract Comparable with no members; concrete subclasses must supply compareTo.
 */
package io;

public abstract class ComparableBase implements Comparable {
}
