/*
 * Serializable component data for an ad slot that carries only an ad type string. The constructor
 * takes a bitmask of the fields that were present, so data without adType falls back to "native".
 * attachToView passes everything on to ComponentBinder.bind. equals, hashCode and toString all
 * depend on adType alone.
 */
package io;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent;

@kotlinx.serialization.Serializable
public final class AdData implements ComponentData {
   public static final AdDataCompanion Companion = new AdDataCompanion();
   public final String adType;

   public AdData(int seenFields, String adType) {
      // bit 0 tells whether adType was supplied; otherwise it defaults to "native"
      if ((seenFields & 1) == 0) {
         this.adType = "native";
      } else {
         this.adType = adType;
      }

   }

   @Override
   public final void attachToView(ViewGroup group, boolean attach, Function2<DividerComponent, ConstraintLayout, Unit> callback) {
      // Passes this object and every argument unchanged to ComponentBinder.bind, which does all of
      // the view work.
      ComponentBinder.bind(this, group, attach, callback);
   }

   @Override
   public final String describe() {
      // Returns an empty string whatever adType holds.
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
         return Intrinsics.areEqual(adType, data.adType);
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when adType was supplied as null, even though equals compares
      // it through Intrinsics.areEqual.
      return adType.hashCode();
   }

   @Override
   public final String toString() {
      // For example, adType "native" prints as AdData(adType=native).
      return new StringBuilder("AdData(adType=").append(adType).append(")").toString();
   }
}
