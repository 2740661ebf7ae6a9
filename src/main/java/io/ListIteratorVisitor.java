/*
 * Single-method callback that is handed a ListIterator to work with.
 */
package io;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator iterator);
}
