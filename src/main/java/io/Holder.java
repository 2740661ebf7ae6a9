/*
 * Interface with no members, declaring no methods or constants.
 */
package io;

public interface Holder {}
