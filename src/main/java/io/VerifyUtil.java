package io;

import com.google.common.base.VerifyException;

public abstract class VerifyUtil
{
    public static volatile wy2 cachedFactory;
    public static final di8 resumeToken;

    static
    {
        di8 token = new di8("RESUME_TOKEN", 5);
        resumeToken = token;
    }

    /**
     * Throws VerifyException with the formatted message when condition is false.
     */
    public static void verify(Object value, String message, boolean condition)
    {
        if (!condition)
        {
            throw new VerifyException(p2a.a(message, value));
        }
    }
}
