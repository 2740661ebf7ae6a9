package io;

/**
 * Common base of the time value types (ElapsedTime); it declares no members.
 */
public abstract class TimeValue {
}
