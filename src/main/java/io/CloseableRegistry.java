package io;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the closeables of a CloseableViewModel: keyed ones in a map, unkeyed ones in a set,
 * both guarded by lock, plus the flag set once the model is cleared.
 */
public final class CloseableRegistry {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> unkeyedCloseables = new LinkedHashSet<>();
    public volatile boolean cleared;

    // Closes the value, if any, rethrowing a checked failure unchecked.
    public static void closeSafely(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
