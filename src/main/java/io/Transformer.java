/*
 * Takes one object and returns another; because it has a single method, callers can pass the
 * mapping as a lambda.
 */
package io;

public interface Transformer {
    Object apply(Object input);
}
