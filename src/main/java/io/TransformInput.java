package io;

/**
 * The input a Transformer2 transforms.
 */
public interface TransformInput {
}
