/*
 * Contract for deciding whether two ListEntry items count as equal.
 */
package io;

public interface ItemEqualityChecker {


    boolean areItemsEqual(ListEntry itemA, ListEntry itemB);
}
