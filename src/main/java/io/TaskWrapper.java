/*
 * Subclass of zzack that adds nothing and passes its zzacq to super.
 */
package io;

public final class TaskWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.zzack {
  public TaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.zzacq t3) {
    super(t3);
  }
}
