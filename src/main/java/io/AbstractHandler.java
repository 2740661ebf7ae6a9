package io;

/**
 * Adds nothing to TaskBase; it serves as a common abstract type.
 */
public abstract class AbstractHandler extends TaskBase {}
