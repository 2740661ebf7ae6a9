/*
 * Holds one process-wide SecureRandom, created when this class is first initialized.
 */
package io;

import java.security.SecureRandom;

public abstract class SecureRandomHolder
{
    public static final SecureRandom secureRandom;

    static
    {
        SecureRandom random = new SecureRandom();
        secureRandom = random;
    }
}
