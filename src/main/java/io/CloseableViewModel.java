/*
 * Base view model that owns AutoCloseable resources through a CloseableRegistry, stored by key or
 * in an unkeyed list. setCloseable and getCloseable touch the keyed map under the registry lock,
 * and clearCloseables marks the registry cleared, closes everything, then calls the onCleared
 * hook. After clearing, new resources are closed at once instead of stored.
 */
package io;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableViewModel {

    public final CloseableRegistry closeables = new CloseableRegistry();

    // Once cleared, a new value is closed at once; otherwise a replaced value is closed.
    public final void setCloseable(String key, AutoCloseable value) {

        CloseableRegistry registry = this.closeables;
        if(registry != null) {
            if(registry.cleared) {
                CloseableRegistry.closeSafely(value);
                return;
            }
            AutoCloseable previous;
            synchronized(registry.lock) {
                // put returns the replaced value, which is closed after the lock is released, so
                // close work does not hold the lock.
                previous = (AutoCloseable)registry.keyedCloseables.put(key, value);
            }
            CloseableRegistry.closeSafely(previous);
        }
    }

    public final void clearCloseables() {

        CloseableRegistry registry = this.closeables;
        if(registry != null && !registry.cleared) {
            // Set first, so a second call skips the closing block.
            registry.cleared = true;

            synchronized(registry.lock) {
                // Keyed values are closed but left in the map, so getCloseable still returns them;
                // only the unkeyed list is emptied.
                for(AutoCloseable autoCloseable : (Collection<AutoCloseable>) registry.keyedCloseables.values()) {
                    CloseableRegistry.closeSafely(autoCloseable);
                }

                Iterator iterator = registry.unkeyedCloseables.iterator();
                while(iterator.hasNext()) {
                    CloseableRegistry.closeSafely((AutoCloseable) iterator.next());
                }

                registry.unkeyedCloseables.clear();

            }
        }
        // Runs on every call, even when the registry was already cleared.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {

        CloseableRegistry registry = this.closeables;
        if(registry != null) {
            AutoCloseable closeable;
            synchronized(registry.lock) {
                closeable = (AutoCloseable)registry.keyedCloseables.get(key);
            }
            return closeable;
        }
        return null;
    }

    /**
     * Empty hook for subclasses, called after resources are closed.
     */
    public void onCleared() {
    }
}
