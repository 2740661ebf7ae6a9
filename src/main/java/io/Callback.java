/*
 * Single-method consumer that receives one value of any type.
 */
package io;

public interface Callback {
    void accept(Object value);
}
