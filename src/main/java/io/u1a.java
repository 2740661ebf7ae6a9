package io;

/**
 * Base of EmptyContent; its callers use no members, so it has none.
 */
public abstract class u1a {
}
