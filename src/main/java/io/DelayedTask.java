/*
 * A task ordered by its nanos deadline that is held in an od1 queue. addToScheduler inserts it
 * while holding both its own lock and the queue's lock, first raising its deadline to the queue's
 * recorded time c if it is earlier. c() removes it from that queue and marks it with em5.a, after
 * which addToScheduler returns 2 and setHeap throws. compareTo orders tasks by deadline using a
 * subtraction.
 */
package io;

public abstract class DelayedTask implements Runnable, Comparable, i51 {
   public long nanos;
   /**
    * Either the queue holding this task or the em5.a marker once disposed; volatile so setHeap and
    * c() see the latest value.
    */
   private volatile Object _heap;
   /**
    * Slot in the queue, -1 while not placed; c() passes it to queue.b to remove this task.
    */
   public int heapIndex;

   // Returns 0 when queued, 1 when the scheduler has completed, 2 when this task is already disposed.
   public final int addToScheduler(long now, od1 delayedQueue, pd1 scheduler) {
      synchronized(this) {
         Object heap = this._heap;
         if (heap == em5.a) {
            return 2;
         } else {
            synchronized(delayedQueue) {
               DelayedTask[] tasks = delayedQueue.a;
               DelayedTask first;
               if (tasks != null) {
                  first = tasks[0];
               } else {
                  first = null;
               }

               int completed;
               // A nonzero value read through pd1.i for this scheduler makes the method return 1
               // without queueing.
               if (pd1.i.get(scheduler) != 0) {
                  completed = 1;
               } else {
                  completed = 0;
               }

               if (completed != 0) {
                  return 1;
               }

               // With an empty queue c resets to now; otherwise c moves to the earlier of now and
               // the first deadline, but only forward. Example: c 100, first deadline 90, now 120
               // gives now 90, and since 90 - 100 < 0 c stays 100.
               if (first == null) {
                  delayedQueue.c = now;
               } else {
                  long firstNanos = first.nanos;
                  now = firstNanos - now < 0L ? firstNanos : now;
                  if (now - delayedQueue.c > 0L) {
                     delayedQueue.c = now;
                  }
               }

               long ownNanos = this.nanos;
               now = delayedQueue.c;
               // Raises a deadline earlier than c up to c, so this task sorts no earlier than that
               // time. Example: c 100, nanos 80 gives nanos 100.
               if (ownNanos - now < 0L) {
                  this.nanos = now;
               }

               delayedQueue.a(this);
               return 0;
            }
         }
      }
   }

   @Override
   public final void c() {
      synchronized(this) {
         Object heap = this._heap;
         di8 disposed = em5.a;
         if (heap == disposed) {
            return;
         }

         ft4 queue = heap instanceof od1 ? (od1) heap : null;
         if (queue != null) {
            synchronized(queue) {
               Object current = this._heap;
               // Re-reads _heap inside the queue lock so the removal only happens if the task is
               // still attached.
               if ((current instanceof ft4 ? (ft4) current : null) != null) {
                  queue.b(this.heapIndex);
               }
            }
         }

         // The marker is set even when the task was never queued, blocking any later scheduling.
         this._heap = disposed;
      }
   }

   public final int compareTo(Object o) {
      DelayedTask other = (DelayedTask) o;
      // Compares the difference rather than the two values, so deadlines that wrap past
      // Long.MAX_VALUE still order correctly when they lie within half the long range of each
      // other.
      long diff = this.nanos - other.nanos;
      byte result;
      if (diff > 0L) {
         result = 1;
      } else if (diff < 0L) {
         result = -1;
      } else {
         result = 0;
      }

      return result;
   }

   public final void setHeap(od1 heap) {
      if (this._heap != em5.a) {
         this._heap = heap;
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public String toString() {
      return "Delayed[nanos=" + this.nanos + ']';
   }

   public DelayedTask(long time) {
      this.nanos = time;
      this.heapIndex = -1;
   }
}
