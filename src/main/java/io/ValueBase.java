package io;

/**
 * Base of LabeledValue; its callers use no members, so it has none.
 */
public abstract class ValueBase {
}
