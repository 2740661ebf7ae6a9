package io;

/**
 * Base of the list items; Placeholder3 adds nothing to it.
 */
public abstract class BaseItem {
}
