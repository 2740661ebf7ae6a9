/*
 * Holds one retry decision: whether to retry, the delay before it, and whether to finish without
 * reporting failure; the presets cover no retry, a delayed retry and silent completion.
 */
package io;

public final class RetryPolicy {
   public static final RetryPolicy NO_RETRY = new RetryPolicy(0L, false, false);
   public static final RetryPolicy RETRY_DELAYED = new RetryPolicy(500L, true, false);
   public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
   public final boolean shouldRetry;
   public final long delayMillis;
   public final boolean completeWithoutFailure;

   static {
      new RetryPolicy(100L, true, false);
      COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0L, false, true);
   }

   public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
      this.shouldRetry = shouldRetry;
      this.delayMillis = delayMillis;
      // Silent completion and retrying exclude each other; androidx Preconditions.checkArgument
      // throws IllegalArgumentException for that pair.
      if (completeWithoutFailure) {
         androidx.core.util.Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
      }

      this.completeWithoutFailure = completeWithoutFailure;
   }
}
