package io;

import android.view.ViewGroup;

@a84
public final class AdData implements ComponentData {
   public static final AdDataCompanion Companion = new AdDataCompanion();
   public final String adType;

   /**
    * seenFields is a bit mask of supplied fields, so a null adType is kept as is when bit 0 is
    * set.
    */
   public AdData(int seenFields, String adType) {
      // bit 0 tells whether adType was supplied; otherwise it defaults to "native"
      if ((seenFields & 1) == 0) {
         this.adType = "native";
      } else {
         this.adType = adType;
      }

   }

   @Override
   public final void render(ViewGroup group, boolean attach, Function2Lambda callback) {
      ComponentBinder.bind(this, group, attach, callback);
   }

   @Override
   public final String getContentType() {
      // Always the empty string for this component.
      return "";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdData)) {
         return false;
      } else {
         AdData data = (AdData)other;
         return j92.a(adType, data.adType);
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when adType was supplied as null, even though equals compares
      // it through j92.a.
      return adType.hashCode();
   }

   @Override
   public final String toString() {
      return d1.r(new StringBuilder("AdData(adType="), adType, ")");
   }
}
