package io;

/**
 * A block of content such as TextContent; its callers use no members, so it has none.
 */
public interface ContentBlock {
}
