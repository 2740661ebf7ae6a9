/*
 * Presents a Kotlin MapBuilder's entries as a mutable set backed directly by the builder. Size,
 * emptiness, membership, removal, clearing and iteration all delegate to the builder, so changes
 * made through the set show in the map and the reverse. Adding entries is refused. Bulk removal
 * first checks that the builder is still mutable, then falls back to the inherited per-element
 * removal.
 */
package io;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderEntrySet extends AbstractMutableSet {
    public final MapBuilder builder;

    public MapBuilderEntrySet(MapBuilder mapBuilder) {
        super();
        this.builder = mapBuilder;
    }

    /**
     * Entries cannot be added through this view; the call always throws, after the null check on
     * its argument.
     */
    @Override
    public boolean add(Object obj) {
        Intrinsics.checkNotNullParameter((Map.Entry) obj, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    /**
     * Objects that are not a Map.Entry are reported as absent instead of failing a cast.
     */
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.builder.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.builder.containsAllEntries$kotlin_stdlib(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public Iterator iterator() {
        MapBuilder mEmailColor = this.builder;
        mEmailColor.getClass();
        return mEmailColor.entriesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object obj) {
        // Non-entries return false and leave the map untouched.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.builder.removeEntry$kotlin_stdlib(entry);
    }

    @Override
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Checks mutability up front, so a read-only builder fails even when no element would
        // match.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
