/*
 * Adds no members to AdInfoBuilder; its only constructor passes the source straight up.
 */
package io;

public final class FrameWrapper extends AdInfoBuilder {
   public FrameWrapper(com.google.android.gms.internal.ads.w6 source) {
      super(source);
   }
}
