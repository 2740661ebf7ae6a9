/*
 * A toggle whose enabled value only counts once flag is set; until then getEffectiveValue returns
 * the caller's default.
 */
package io;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleState {
    public final AtomicBoolean flag = new AtomicBoolean(false);
    public boolean enabled = false;
    public boolean changed = false;
    public float value = 0.0F;

    public final synchronized boolean getEffectiveValue(boolean defaultValue) {
        // The flag is read atomically, but enabled is read plainly inside this synchronized
        // method.
        return this.flag.get() ? this.enabled : defaultValue;
    }
}
