package io;

/**
 * Base of the context menu's status values such as OpenContextMenuState; no members are used.
 */
public abstract class ContextMenuStatus {
}
