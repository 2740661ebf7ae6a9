/*
 * Copies each Binding's key and value from a set into bindings; a repeated key keeps the value
 * iterated last.
 */
package io;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class DependencyMap {
    public final HashMap bindings = new HashMap<>();

    public DependencyMap(Set set) {
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Binding binding = (Binding) iterator.next();
            // A null element fails here with NullPointerException before anything is put for it.
            binding.getClass();
            bindings.put(binding.key, binding.value);
        }
    }

    public DependencyMap() {
    }
}
