/*
 * Mutable holder of transform values (position, scale, rotation, alpha) plus start and end
 * objects.
 */
package io;

public final class GestureState {
    public float alpha;
    public Object endValue;
    public float posX;
    public float posY;
    public float rotation;
    public float scale;
    public Object startValue;
}
