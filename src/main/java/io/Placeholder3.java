/*
 * Empty final subclass of BaseItem that adds no fields or methods.
 */
package io;

public final class Placeholder3 extends BaseItem {
}
