/*
 * Maps one double value to another through transform.
 */
package io;

public interface DoubleTransform
{
    double transform(double value);
}
