package io;

/**
 * Adds no behavior of its own; the argument goes straight to the superclass.
 */
public final class TaskWrapper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r3 {
  public TaskWrapper(com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 t3) {
    super(t3);
  }
}
