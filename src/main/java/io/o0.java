package io;

/**
 * Stands for the measurement SDK's internal type com.google.android.gms.internal.measurement.o0,
 * which the served measurement jars hold only under zz* names; its callers (WrapperBase's
 * subclasses) only pass it along, so it has no members.
 */
public abstract class o0 {
}
