/*
 * Single-method interface turning a TransformInput into a result of any type.
 */
package io;

public interface Transformer2 {
    Object transform(TransformInput input);
}
