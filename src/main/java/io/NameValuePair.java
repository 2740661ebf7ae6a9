package io;

/**
 * Simple name/value pair.
 */
public final class NameValuePair {
    /**
     * Both fields are public, mutable and start as null.
     */
    public String key;
    public String value;
}
