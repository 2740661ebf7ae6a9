/*
 * Measures durations in microseconds from SystemClock.elapsedRealtimeNanos. start stores a start
 * time, and close passes the elapsed time to addSample. addSample tracks count, minimum and
 * maximum, calls TraceLog.logStats every 50 samples, and clears all statistics after 500 samples
 * or after a pause of at least a second.
 */
package io;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

public class LatencyTracker implements Closeable {

  private static final int SAMPLE_THRESHOLD = 500;
  private static final int PRINT_THRESHOLD = 50;
  /**
   * 1,000,000 microseconds is one second.
   */
  private static final long RESET_THRESHOLD = 1_000_000L;

  public static final HashMap registry = new HashMap();

  public long startTime;

  public int count;

  /**
   * The extremes start at opposite bounds so that the first sample replaces both.
   */
  public long minValue = Integer.MAX_VALUE;
  public long maxValue = Integer.MIN_VALUE;
  public long lastSampleTime;

  public LatencyTracker(String tag) {
  }

  public void start() {
    startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  @Override
  public void close() {
    // startTime is also zero after addSample clears the statistics, so close without a new start()
    // then throws as well.
    if (startTime == 0) {
      throw new IllegalStateException("Did you forget to call start()?");
    }
    recordSince(startTime);
  }

  public void addSample(long time) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    // A gap of a second or more since the last sample starts the statistics over.
    if (lastSampleTime != 0L && (now - lastSampleTime) >= RESET_THRESHOLD) {
      count = 0;
      startTime = 0L;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }
    lastSampleTime = now;
    count++;
    minValue = Math.min(minValue, time);
    maxValue = Math.max(maxValue, time);

    if ((count % PRINT_THRESHOLD) == 0) {
      TraceLog.logStats();
    }


    // Example: the 500th sample first triggers logStats, because 500 is a multiple of 50, and then
    // clears the statistics.
    if ((count % SAMPLE_THRESHOLD) == 0) {
      count = 0;
      startTime = 0L;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }
  }

  /**
   * Despite its name, the argument is subtracted from a microsecond clock, so it must be in
   * microseconds, as start() stores it.
   */
  public void recordSince(long startNanos) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    long dur = now - startNanos;
    this.addSample(dur);
  }
}
