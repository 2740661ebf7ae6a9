/*
 * Supplies a cipher object for a transformation and provider, and throws when the algorithm or
 * padding is unsupported.
 */
package io;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
   Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
