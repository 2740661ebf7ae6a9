/*
 * Offers a null-or-empty string test and a shared SentinelValue built with 6.
 */
package io;

public abstract class StringUtils3 {
    public static final SentinelValue sentinel = new SentinelValue(6);

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
