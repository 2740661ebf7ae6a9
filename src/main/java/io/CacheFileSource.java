/*
 * Single-method interface through which callers obtain a File.
 */
package io;

import java.io.File;

public interface CacheFileSource {
    File getFile();
}
