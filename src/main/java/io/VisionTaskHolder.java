/*
 * Subclass of zzack that adds no members; its constructor hands the given zzacq task to the
 * superclass.
 */
package io;

public final class VisionTaskHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
   public VisionTaskHolder(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq task) {
      super(task);
   }
}
