/*
 * One shared instance of a u1a subclass that declares no state or members.
 */
package io;

public final class EmptyContent extends u1a {
   public static final EmptyContent INSTANCE = new EmptyContent();
}
