/*
 * Retry policy for camera initialization, built on a TimeoutRetryStrategy that wraps a
 * BaseRetryStrategy, both given the same timeout. Mode 1 holds that strategy directly. Mode 0
 * holds a mode-1 policy and reaches through it to the same TimeoutRetryStrategy. Mode 0 adds one
 * rule: when the inner decision's b is false and the error is a CameraIdListIncorrectException
 * with a() above zero, it returns oz3.f.
 */
package io;

import androidx.camera.core.impl.CameraValidator;

public final class CameraInitRetryPolicy implements RetryStrategy {
   public final int mode;
   public final RetryStrategy delegate;

   public CameraInitRetryPolicy(int mode, long timeout) {
      this.mode = mode;
      switch(mode) {
      case 1:
         this.delegate = new TimeoutRetryStrategy(timeout, new BaseRetryStrategy(timeout));
         break;
      default:
         // Every mode other than 1 gets a mode-1 policy as its delegate, so the nesting is never
         // more than one level deep.
         this.delegate = new CameraInitRetryPolicy(1, timeout);
      }

   }

   @Override
   public final long getDelay() {
      switch(this.mode) {
      case 0:
         return ((TimeoutRetryStrategy)((CameraInitRetryPolicy)this.delegate).delegate).timeout;
      default:
         return ((TimeoutRetryStrategy)this.delegate).timeout;
      }
   }

   @Override
   public final oz3 decideRetry(AttemptStatus status) {
      switch(this.mode) {
      case 0:
         oz3 decision;
         if (!((TimeoutRetryStrategy)((CameraInitRetryPolicy)this.delegate).delegate).decideRetry(status).b) {
            Throwable error = (Throwable)status.error;
            if (error instanceof CameraValidator.CameraIdListIncorrectException) {
               Logger2.log("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
               // some cameras were found, so initialization may finish without failing
               if (((CameraValidator.CameraIdListIncorrectException)error).a() > 0) {
                  return oz3.f;
               }
            }

            // Reached when b is false and the error is some other type, or it reports a() of zero
            // or less.
            decision = oz3.d;
         } else {
            decision = oz3.e;
         }

         return decision;
      default:
         // Mode 1 returns the timeout strategy's decision unchanged.
         return ((TimeoutRetryStrategy)this.delegate).decideRetry(status);
      }
   }
}
