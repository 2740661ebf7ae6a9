/*
 * Wraps a ListSource as a TaggedValue and adds no behaviour of its own.
 */
package io;

public final class ListProxy extends TaggedValue {
    public ListProxy(ListSource listSource) {
        super(listSource);
    }
}
