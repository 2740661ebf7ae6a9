/*
 * Declares one method that loads a key object from a string.
 */
package io;

import java.security.GeneralSecurityException;

public interface KeyLoader {
    Object loadKey(String str) throws GeneralSecurityException;
}
