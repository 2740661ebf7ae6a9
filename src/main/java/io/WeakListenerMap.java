/*
 * Groups listeners by integer id, holding each one only through a WeakReference.
 */
package io;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerMap {
    public HashMap listeners;

    public final void addListener(int id, Listener listener) {
        HashMap map = this.listeners;
        HashSet set = (HashSet) map.get(id);
        if (set == null) {
            set = new HashSet();
            map.put(id, set);
        }
        // Each call adds a new wrapper, so adding the same listener twice stores two entries.
        set.add(new WeakReference(listener));
    }
}
