package io;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Services shared across the runtime; ClockStats checks that the clock is there.
 */
public final class RuntimeServices {
    public static final RuntimeServices instance = new RuntimeServices();

    public final Clock clock = DefaultClock.getInstance();
}
