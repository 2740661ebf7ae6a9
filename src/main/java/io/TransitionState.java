/*
 * Mutable holder for a transition's interpolator, animator function, tag, snapshot state and two
 * boolean flags.
 */
package io;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class TransitionState {
    public Interpolator2 motionSpec;
    public Function2 animator;
    public Object tag;
    public MutableState state;
    public boolean hidden;
    public boolean shown;
}
