/*
 * Four int-to-int mappings: next and previous index, and conversions to and from an index.
 */
package io;

public interface IntMapper {
    int nextIndex(int i);

    int prevIndex(int i);

    int toIndex(int i);

    int fromIndex(int i);
}
