/*
 * A TimeValue that carries one long, fixed at construction and public.
 */
package io;

public final class ElapsedTime extends TimeValue {

    public final long millis;

    public ElapsedTime(long millis) {
        this.millis = millis;
    }
}
