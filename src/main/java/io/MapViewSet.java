/*
 * Presents a PersistentHashMapBuilder as a mutable set, where kind 0 is a view of its entries and
 * any other kind is a view of its keys. Both views write through, so clear and remove change the
 * builder, and the size is always the builder's size. Adding throws UnsupportedOperationException
 * in both kinds.
 */
package io;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

public final class MapViewSet extends AbstractMutableSet {
    public final int kind;
    public final PersistentHashMapBuilder builder;

    public MapViewSet(int kind, PersistentHashMapBuilder builder) {
        super();
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry element = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.builder.getSize();
            default:
                return this.builder.getSize();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.builder.clear();
                return;
            default:
                this.builder.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean found = true;
                // Objects that are not entries are never contained in the entries view.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry == null) {
                        entry = null;
                    }
                    if (entry != null) {
                        Object key = entry.getKey();
                        PersistentHashMapBuilder map = this.builder;
                        Object current = map.get(key);
                        // A non-null mapped value must equal the entry's value. A null lookup is
                        // ambiguous, so the entry then matches only if its value is also null and
                        // the key is really present. For example, the entry (k, null) matches when
                        // k maps to null but not when k is absent.
                        if (current != null) {
                            if (!current.equals(entry.getValue())) {
                                found = false;
                            }
                            return found;
                        } else if (entry.getValue() != null || !map.containsKey(entry.getKey())) {
                            found = false;
                        }
                        return found;
                    }
                }
                return false;
            default:
                return this.builder.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new PersistentHashMapBuilderEntriesIterator(this.builder);
            default:
                // The keys iterator is built from eight TrieNodeKeysIterator path nodes handed to
                // the base builder iterator. The entries view uses the builder's own entries
                // iterator instead.
                TrieNodeBaseIterator[] pathNodes = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    pathNodes[i] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(this.builder, pathNodes);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                boolean removed = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry == null) {
                        entry = null;
                    }
                    if (entry != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // The two-argument remove deletes the mapping only when the key currently
                        // maps to this value.
                        removed = this.builder.remove(key, value);
                    }
                }
                return removed;
            default:
                PersistentHashMapBuilder map = this.builder;
                boolean present;
                // Presence is checked first so the result reports whether the key existed, even
                // when its value is null. The value returned by remove could not show that.
                if (map.containsKey(obj)) {
                    present = true;
                } else {
                    present = false;
                }
                if (present) {
                    map.remove(obj);
                }
                return present;
        }
    }
}
