package io;

/**
 * Common type of the handlers; ExceptionHandler adds its failure hook to it.
 */
public interface BaseHandler {
}
