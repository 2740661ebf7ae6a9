package io;

import java.util.Iterator;
import java.util.Map;

/**
 * Mutable entries view (kind 0) or keys view (other kinds) backed by a persistent map builder;
 * writes go through to the builder.
 */
public final class MapViewSet extends MutableSetBase {
    public final int kind;
    public final PersistentMapBuilder builder;

    public MapViewSet(int kind, PersistentMapBuilder builder) {
        super(0);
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
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry == null) {
                        entry = null;
                    }
                    if (entry != null) {
                        Object key = entry.getKey();
                        PersistentMapBuilder map = this.builder;
                        Object current = map.get(key);
                        // A non-null stored value must equal the entry's value; a null entry value
                        // matches only if the key is present with null.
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
                return new BuilderEntriesIterator(this.builder);
            default:
                // The keys iterator gets 8 path nodes to walk the builder's tree.
                IteratorPathNode[] pathNodes = new IteratorPathNode[8];
                for (int i = 0; i < 8; i++) {
                    pathNodes[i] = new KeyPathNode(1);
                }
                return new BuilderKeysIterator(this.builder, pathNodes);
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
                        // Only removes the key when it maps to the given value.
                        removed = this.builder.remove(key, value);
                    }
                }
                return removed;
            default:
                PersistentMapBuilder map = this.builder;
                boolean present;
                // Removal returns whether the key existed, checked before removing.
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
