/*
 * Immutable holder that pairs a coroutine Job with an arbitrary second value.
 */
package io;

import kotlinx.coroutines.Job;

public final class Pair2 {
    public final Job first;
    public final Object second;

    public Pair2(Job first, Object second) {
        this.first = first;
        this.second = second;
    }
}
