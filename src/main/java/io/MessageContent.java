package io;

/**
 * What an in-app message shows; EmptyContentMessage has none.
 */
public interface MessageContent {
}
