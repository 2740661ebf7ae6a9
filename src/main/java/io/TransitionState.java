package io;

/**
 * Plain mutable holder with no logic of its own; fields start null or false.
 */
public final class TransitionState {
    public Interpolator2 motionSpec;
    public ActionFunction animator;
    public Object tag;
    public ToggleState2 state;
    public boolean hidden;
    public boolean shown;
}
