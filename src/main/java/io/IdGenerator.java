/*
 * Holds one AtomicLong counter, starting at zero, shared across the process.
 */
package io;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();
}
