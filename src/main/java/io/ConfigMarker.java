package io;

/**
 * Empty marker interface; implementers provide no methods.
 */
public interface ConfigMarker {
}
