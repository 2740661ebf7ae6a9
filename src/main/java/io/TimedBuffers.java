/*
 * Groups two SampleBuffers, created with each instance, and a mutable timestamp.
 */
package io;

public final class TimedBuffers {
  public final SampleBuffer primary = new SampleBuffer();
  public final SampleBuffer secondary = new SampleBuffer();
  public long timestamp;
}
