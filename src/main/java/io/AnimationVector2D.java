/*
 * Mutable two-component float vector that AnimationVectorBase code reads and writes by index, with
 * slot 0 as x and slot 1 as y; getSize reports 2, so index loops cover both slots.
 */
package io;

public final class AnimationVector2D extends AnimationVectorBase {
    public float x;
    public float y;

    public AnimationVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector2D) && ((AnimationVector2D) obj).x == this.x && ((AnimationVector2D) obj).y == this.y;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override // io.AnimationVectorBase
    public final float get(int i) {
        // Any index other than 0 or 1 reads as 0.0f rather than throwing.
        if (i == 0) {
            return this.x;
        }
        if (i != 1) {
            return 0.0f;
        }
        return this.y;
    }

    @Override // io.AnimationVectorBase
    public final int getSize() {
        return 2;
    }

    @Override // io.AnimationVectorBase
    public final AnimationVectorBase newInstance() {
        // Returns a new zeroed vector of the same size, not a copy of this one's values.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override // io.AnimationVectorBase
    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override // io.AnimationVectorBase
    public final void set(int i, float value) {
        // Indices other than 0 and 1 are ignored and leave the vector unchanged.
        if (i == 0) {
            this.x = value;
        } else {
            if (i != 1) {
                return;
            }
            this.y = value;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.x + ", v2 = " + this.y;
    }
}
