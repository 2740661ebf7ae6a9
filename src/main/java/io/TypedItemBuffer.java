package io;

/**
 * The ItemBuffer kind that ConsumerAdapter expects.
 */
public interface TypedItemBuffer extends ItemBuffer {
}
