/*
 * Forwards the callback a(uo4) by posting work onto an executor, with the behaviour picked by the
 * mode each constructor sets. Modes 1, 3 and 4 post only when the props flags l() or n() match and
 * the listener, read under the lock, is non-null; modes 0 and 2 always post. Each posted runnable
 * is given this dispatcher.
 */
package io;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements zs9 {
   /**
    * Selects the branch in a(): 0 to 4, fixed by which constructor ran; mode 4 is handled by the
    * default case.
    */
   public final int mode;
   /**
    * Guards reads of listener; mode 0 uses a caller-supplied eq0 as the lock, the other modes
    * create their own object.
    */
   public final Object lock;
   public final Executor executor;
   public final Object listener;

   @Override
   public final void a(uo4 props) {
      switch (this.mode) {
         case 0:
            rf8 runnable = new rf8(22, this, props, false);
            this.executor.execute(runnable);
            return;
         case 1:
            if (props.l()) {
               // The listener field is final, so this check only returns early when null was
               // passed to the constructor.
               synchronized(this.lock) {
                  if ((r93) this.listener == null) {
                     return;
                  }
               }

               this.executor.execute(new fq7(19, this));
            }

            return;
         case 2:
            // Enters and leaves the lock before posting, giving a happens-before edge with code
            // that holds the same lock, but performs no check.
            synchronized(this.lock) {}

            this.executor.execute(new ls7(6, this, props, false));
            return;
         case 3:
            // Mode 3 posts only when neither n() nor l() is set, the opposite of the conditions
            // used by modes 1 and 4.
            if (!props.n() && !props.l()) {
               synchronized(this.lock) {
                  if ((u93) this.listener == null) {
                     return;
                  }
               }

               this.executor.execute(new cs7(10, this, props, false));
            }

            return;
         default:
            if (props.n()) {
               synchronized(this.lock) {
                  if ((da3) this.listener == null) {
                     return;
                  }
               }

               this.executor.execute(new ls7(10, this, props, false));
            }

            return;
      }
   }

   public CallbackDispatcher(Executor executor, r93 listener) {
      this.mode = 1;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public CallbackDispatcher(Executor executor, eq0 lock, s7a listener) {
      this.mode = 0;
      this.executor = executor;
      this.lock = lock;
      this.listener = listener;
   }

   public CallbackDispatcher(Executor executor, u93 listener) {
      this.mode = 3;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public CallbackDispatcher(Executor executor, da3 listener) {
      this.mode = 4;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public CallbackDispatcher(Executor executor, s93 listener) {
      this.mode = 2;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }
}
