/*
 * Builds a weak-keyed set when the class loads, without keeping any reference to it.
 */
package io;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
