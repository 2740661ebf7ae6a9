/*
 * Empty abstract class with no members, usable only through subclasses.
 */
package io;

public abstract class AbstractEventBase {
}
