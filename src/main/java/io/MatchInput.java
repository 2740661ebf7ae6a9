package io;

/** Input that MatchExtractor tests with matches and then extracts from; it uses no members of it. */
public interface MatchInput {
}
