package io;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Utilities for supporting key-based registration and invocation of listeners.
 */
public abstract class KeyedListenerRegistry {

    /**
     * Maps each listener key to the Executor that runs it; dispatch casts every value to Executor.
     */
    public final HashMap<Object, Object> listeners = new HashMap<>();

    /**
     * Creates an empty registry.
     */
    public KeyedListenerRegistry() {
    }

    /**
     * Creates a registry that registers each entry's listener with its executor.
     *
     * @param listeners the set of listeners to register initially
     */
    public KeyedListenerRegistry(Set listeners) {
        // Holding the monitor keeps other synchronized methods out while the initial set is
        // registered; the inner lock is reentrant.
        synchronized (this) {
            // Each element must be a ListenerEntry or the cast fails.
            for (ListenerEntry entry : (Set<ListenerEntry>) listeners) {
                synchronized (this) {
                    registerListener(entry.listener, entry.executor);
                }
            }
        }
    }

    /**
     * Creates an object to use as the value in the listeners map for the given key.
     *
     * @param key the key under which the value will be stored
     * @return the value that was created
     */
    public abstract Object createValue(Object key);

    /**
     * Retrieves the value associated with the given key if there is one. Otherwise, creates a value
     * using {@link #createValue(Object)} and stores it.
     *
     * @param key the key whose value is to be returned
     * @return the existing or created value
     */
    public Object getOrCreate(Object key) {
        // Locks this, the same monitor used by registerListener and dispatch.
        synchronized (this) {
            if (!listeners.containsKey(key)) {
                // Values come from createValue, not from executors; subclasses that throw there
                // make this method unusable.
                Object value = createValue(key);
                listeners.put(key, value);
                return value;
            }
            return listeners.get(key);
        }
    }

    /**
     * Registers a listener for a particular event.
     *
     * @param key the key to register
     * @param executor an executor used to invoke the listener
     */
    public synchronized void registerListener(Object key, Executor executor) {
        // Registering the same key again replaces its executor; it does not add a second one.
        listeners.put(key, executor);
    }

    /**
     * Every registered listener gets the same event object on its own executor; this call does not
     * wait for them to run.
     */
    public synchronized void dispatch(CharSequenceLike event) {
        for (Map.Entry<Object, Object> entry : listeners.entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new DispatchRunnable(26, event, key));
        }
    }
}
