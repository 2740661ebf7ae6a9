package io;

/**
 * The timing history a ClockStats keeps; its callers use no members, so it has none.
 */
public final class TimingHistory {
}
