package io;

/**
 * The key of a KeyedRecord.
 */
public interface RecordKey {
}
