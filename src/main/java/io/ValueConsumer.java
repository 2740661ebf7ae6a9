/*
 * Single-method callback that receives one value and returns nothing.
 */
package io;

public interface ValueConsumer {
    void accept(Object value);
}
