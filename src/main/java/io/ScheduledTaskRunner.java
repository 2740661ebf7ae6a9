/*
 * Declares an abstract asynchronous task API. It registers listeners for success, failure,
 * cancellation and completion, each returning the runner so calls can chain. It adds continuations
 * that return a TaskHandle, and queries for completion, cancellation, success, result and
 * exception. The methods ending in On, along with continueWith and onSuccessTask, take the
 * Executor the callback runs on.
 */
package io;

import java.util.concurrent.Executor;

public abstract class ScheduledTaskRunner {
   public abstract ScheduledTaskRunner addOnSuccessListener(SuccessCallback listener);

   public abstract ScheduledTaskRunner addOnSuccessListenerOn(Executor executor, SuccessCallback listener);

   public abstract ScheduledTaskRunner addOnFailureListenerOn(Executor executor, FailureListener listener);

   public abstract ScheduledTaskRunner addOnCanceledListener(FailureCallback listener);

   public abstract ScheduledTaskRunner addOnCanceledListenerOn(Executor executor, FailureCallback listener);

   public abstract ScheduledTaskRunner addOnCompleteListener(Callback listener);

   public abstract ScheduledTaskRunner addOnCompleteListenerOn(Executor executor, Callback listener);

   public abstract TaskHandle continueWith(Executor executor, TaskContinuation continuation);

   public abstract TaskHandle continueWithOn(Executor executor, TaskContinuation continuation);

   public abstract TaskHandle onSuccessTask(Executor executor, SuccessTaskFactory factory);

   public abstract boolean isComplete();

   public abstract Exception getException();

   /**
    * Subclasses decide what happens when the result is read before completion or after a failure.
    */
   public abstract Object getResult();

   public abstract boolean isCanceled();

   public abstract boolean isSuccessful();
}
