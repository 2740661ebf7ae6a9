/*
 * Interface declaring no methods or constants.
 */
package io;

public interface Listener {}
