/*
 * Holds an object only weakly, so it can still be garbage-collected.
 */
package io;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object obj) {
        super(obj);
    }
}
