/*
 * Shares one scheduler instance, created at class initialization, through a static field.
 */
package io;

public abstract class SchedulerHolder {

    public static final io.reactivex.internal.schedulers.a SCHEDULER = new io.reactivex.internal.schedulers.a();
}
