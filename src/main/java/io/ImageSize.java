/*
 * Mutable holder pairing an integer width and height with a float scale.
 */
package io;

public final class ImageSize {
    public int width;
    public int height;
    public float scale;
}
