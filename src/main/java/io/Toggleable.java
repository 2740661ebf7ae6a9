/*
 * Single-method interface exposing a boolean isActive query.
 */
package io;

public interface Toggleable {
    boolean isActive();
}
