/*
 * Holds a volatile cachedFactory slot and a RESUME_TOKEN Symbol created at class load. verify
 * throws a VerifyException when the condition is false.
 */
package io;

import com.google.common.base.Strings;
import com.google.common.base.VerifyException;
import kotlinx.coroutines.internal.Symbol;

public abstract class VerifyUtil
{
    public static volatile wy2 cachedFactory;
    public static final Symbol resumeToken;

    static
    {
        Symbol token = new Symbol("RESUME_TOKEN");
        resumeToken = token;
    }

    public static void verify(Object value, String message, boolean condition)
    {
        if (!condition)
        {
            // lenientFormat puts value in place of %s, so verify(5, "bad %s", false) throws with
            // the message "bad 5".
            throw new VerifyException(Strings.lenientFormat(message, value));
        }
    }
}
