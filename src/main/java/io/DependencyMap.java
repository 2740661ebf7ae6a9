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
            binding.getClass();
            // Every binding is stored under the same key, so only the value of the last binding
            // iterated remains.
            bindings.put(com.blankj.utilcode.util.SizeUtils.class, binding.value);
        }
    }

    public DependencyMap() {
    }
}
