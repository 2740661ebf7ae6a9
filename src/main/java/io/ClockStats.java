/*
 * Per-run timing counters: startTime and lastTime both hold the wall-clock time at construction,
 * and the frame, dropped and error counts start at zero beside a new TimingHistory.
 */
package io;

public final class ClockStats {
   public final TimingHistory history = new TimingHistory();
   public long lastTime;
   public int frameCount = 0;
   public int droppedCount = 0;
   public int errorCount = 0;
   public final long startTime;

   public ClockStats() {
      // fails fast when no clock is available
      RuntimeServices.instance.clock.getClass();
      long now = System.currentTimeMillis();
      this.startTime = now;
      this.lastTime = now;
   }
}
