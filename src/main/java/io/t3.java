package io;

/**
 * Stands for ML Kit's internal type com.google.android.gms.internal.mlkit_vision_internal_vkp.t3,
 * which the served vkp jar holds only under zz* names; its callers only pass it along, so it has
 * no members.
 */
public abstract class t3 {
}
