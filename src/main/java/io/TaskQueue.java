/*
 * Holds an executor, a list of pending items, a running flag and a lock object; the list starts
 * empty and the flag false.
 */
package io;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
   public final ArrayList pending;
   public boolean running;
   public final Executor executor;
   public final Object sync;

   public TaskQueue(Executor executor, QueueCallback callback) {
      this.executor = executor;
      this.sync = new Object();
      this.pending = new ArrayList<>();
   }
}
