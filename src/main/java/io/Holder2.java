/*
 * Mutable single-slot holder; its HeldEntry value field is public and reassignable.
 */
package io;

public final class Holder2 {
   public HeldEntry value;
}
