package io;

public final class VisionTaskHolder extends VisionTaskBase {
   /**
    * Passes the task straight to VisionTaskBase; this class adds no state.
    */
   public VisionTaskHolder(t3 task) {
      super(task);
   }
}
