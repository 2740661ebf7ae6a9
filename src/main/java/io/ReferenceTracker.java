/*
 * Pairs a per-instance ReferenceQueue with a synchronized HashSet; iterating the set still needs a
 * manual lock on it.
 */
package io;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set trackedReferences = Collections.synchronizedSet(new HashSet());
}
