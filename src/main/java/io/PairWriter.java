/*
 * Receives one key and value pair at a time; writing may fail with IOException.
 */
package io;

import java.io.IOException;

public interface PairWriter {
    void write(Object key, Object value) throws IOException;
}
