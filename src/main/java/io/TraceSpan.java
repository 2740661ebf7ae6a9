package io;

/**
 * A named trace span that is begun, updated with values and closed.
 */
public abstract class TraceSpan {
    public final String name;

    public TraceSpan(String name) {
        this.name = name;
    }

    public abstract void begin();

    public abstract void close();

    public abstract void record(long value);

    public abstract void update(long value);
}
