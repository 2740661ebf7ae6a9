package io;

/**
 * A string value (StringIterator yields one per index or character).
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
