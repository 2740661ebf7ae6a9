/*
 * Declares one boolean query, isEnabled, whose meaning the implementations decide.
 */
package io;

public interface FlagProvider2 {
   boolean isEnabled();
}
