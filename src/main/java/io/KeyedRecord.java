/*
 * Abstract base holding an immutable RecordKey together with a long id.
 */
package io;

public abstract class KeyedRecord {
    public final long id;
    public final RecordKey key;

    public KeyedRecord(RecordKey key, long id) {
        this.id = id;
        this.key = key;
    }
}
