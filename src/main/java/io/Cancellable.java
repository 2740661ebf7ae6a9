/*
 * Single-method contract for anything that can be cancelled through cancel().
 */
package io;

public interface Cancellable
{
    void cancel();
}
