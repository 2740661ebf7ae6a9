/*
 * Declares an empty interface with no methods.
 */
package io;

public interface Tagged {}
