/*
 * Wraps a set in the keyed listener registry and adds a dirty flag.
 */
package io;

import java.util.Set;

public final class DirtyTrackingSet extends KeyedListenerRegistry {

    public boolean dirty;

    public DirtyTrackingSet(Set set) {
        super(set);
    }
}
