package io;

/**
 * Companion of TextContent; its callers use no members, so it has none.
 */
public final class TextContentCompanion {
}
