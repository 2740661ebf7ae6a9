/*
 * Declares a test on a MatchInput and extraction of a value from it.
 */
package io;

public abstract class MatchExtractor {
    public abstract boolean matches(MatchInput input);

    public abstract Object extract(MatchInput input);
}
