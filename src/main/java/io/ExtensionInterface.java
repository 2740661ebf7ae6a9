/*
 * Adds nothing of its own; its whole contract comes from ExtensionBase.
 */
package io;

public interface ExtensionInterface extends ExtensionBase {
}
