package io;

public final class IdentityEasing implements EasingFunction {
    @Override
    public final float ease(float v) {
        return v;
    }
}
