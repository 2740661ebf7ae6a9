package io;

public final class VisionTaskHolder extends VisionTaskBase {
   /**
    * Passes the task straight to VisionTaskBase; this class adds no state.
    */
   public VisionTaskHolder(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 task) {
      super(task);
   }
}
