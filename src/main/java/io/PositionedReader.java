/*
 * Reader contract: report the source, read for a request with a possible IOException, and seek to
 * a position.
 */
package io;

import java.io.IOException;

public interface PositionedReader {
    SourceInfo getSource();

    long read(ReadRequest request) throws IOException;

    void seek(long position);
}
