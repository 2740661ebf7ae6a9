package io;

/**
 * Common type of the numbered enums; NumberedEnum adds the number lookup.
 */
public interface EnumBase {
}
