/*
 * Holds billing product identifiers: nine single SKU strings plus an in-app list and a
 * subscription list. They are decoded from the remote conf_billing_config JSON through
 * BillingConfigSerializer, or filled with built-in defaults. get returns one process-wide instance
 * that firstLazy computes once via fromRemote, so later changes to the remote value are not seen.
 * equals, hashCode and toString cover only the nine strings, so configs that differ only in their
 * lists compare equal.
 */
package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

@kotlinx.serialization.Serializable(with = BillingConfigSerializer.class)
public final class BillingConfig {
   public static final BillingConfigCompanion Companion;
   /**
    * One slot per serialized property, in declaration order. Only the two list properties, at
    * indexes 9 and 10, get a child serializer: a list-of-strings serializer built lazily in
    * PUBLICATION mode. The nine string slots stay null.
    */
   public static final Lazy[] childSerializers;
   public final String adFreeInApp;
   public final String vipMemberSubs;
   public final String vipMemberSubsOptional;
   public final String vip1Month;
   public final String vip1MonthNoTrial;
   public final String vip1MonthHigh;
   public final String vip1Year;
   public final String vip1YearNoTrial;
   public final String vip1YearHigh;
   public final List<String> inAppSkus;
   public final List<String> subscribeSkus;
   /**
    * Caches the result of fromRemote. Kotlin's default lazy is synchronized, so concurrent first
    * calls to get still read the remote value once.
    */
   public static final Lazy firstLazy;
   /**
    * secondLazy and thirdLazy cache BillingConfigCompanion.skuLabels called with true and with
    * false respectively, each computed on first access.
    */
   public static final Lazy secondLazy;
   public static final Lazy thirdLazy;

   static {
      Companion = new BillingConfigCompanion();
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      childSerializers = new Lazy[]{(Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, kotlin.LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), kotlin.LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
      firstLazy = kotlin.LazyKt.lazy(BillingConfig::fromRemote);
      secondLazy = kotlin.LazyKt.lazy(() -> BillingConfigCompanion.skuLabels(true));
      thirdLazy = kotlin.LazyKt.lazy(() -> BillingConfigCompanion.skuLabels(false));
   }

   // Each bit of mask marks a supplied argument; unset ones take their defaults.
   public BillingConfig(int mask, String adFreeInApp, String vipMemberSubs, String vipMemberSubsOptional, String vip1Month, String vip1MonthNoTrial, String vip1MonthHigh, String vip1Year, String vip1YearNoTrial, String vip1YearHigh, List<String> inAppSkus, List<String> subscribeSkus) {
      // Bits 1 through 256 cover the nine strings in field order, 512 the in-app list and 1024 the
      // subscription list. For example, mask 513 (1 + 512) keeps the given adFreeInApp and
      // inAppSkus and defaults every other field, so subscribeSkus becomes a one-item list holding
      // vip_plan.
      if ((mask & 1) == 0) {
         adFreeInApp = "ad_free";
      }

      this.adFreeInApp = adFreeInApp;
      if ((mask & 2) == 0) {
         vipMemberSubs = "vip_plan";
      }

      this.vipMemberSubs = vipMemberSubs;
      if ((mask & 4) == 0) {
         vipMemberSubsOptional = "";
      }

      this.vipMemberSubsOptional = vipMemberSubsOptional;
      if ((mask & 8) == 0) {
         vip1Month = "vip-1-month";
      }

      this.vip1Month = vip1Month;
      if ((mask & 16) == 0) {
         vip1MonthNoTrial = "vip-1-month-no-trial";
      }

      this.vip1MonthNoTrial = vip1MonthNoTrial;
      if ((mask & 32) == 0) {
         vip1MonthHigh = "vip-1-month-high";
      }

      this.vip1MonthHigh = vip1MonthHigh;
      if ((mask & 64) == 0) {
         vip1Year = "vip-1-year";
      }

      this.vip1Year = vip1Year;
      if ((mask & 128) == 0) {
         vip1YearNoTrial = "vip-1-year-no-trial";
      }

      this.vip1YearNoTrial = vip1YearNoTrial;
      if ((mask & 256) == 0) {
         vip1YearHigh = "vip-1-year-high";
      }

      this.vip1YearHigh = vip1YearHigh;
      if ((mask & 512) == 0) {
         // Reads the field already assigned, not the parameter, so a default list follows a
         // supplied adFreeInApp; the strings must therefore be assigned before the lists.
         this.inAppSkus = CollectionsKt.listOf(this.adFreeInApp);
      } else {
         this.inAppSkus = inAppSkus;
      }

      if ((mask & 1024) == 0) {
         // Likewise a one-item list holding the final vipMemberSubs, whether it was supplied or
         // defaulted.
         this.subscribeSkus = CollectionsKt.listOf(this.vipMemberSubs);
      } else {
         this.subscribeSkus = subscribeSkus;
      }

   }

   /**
    * Compares the nine strings in field order and stops at the first mismatch; Intrinsics.areEqual
    * treats two nulls as equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingConfig)) {
         return false;
      } else {
         BillingConfig config = (BillingConfig)other;
         if (!Intrinsics.areEqual(this.adFreeInApp, config.adFreeInApp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vipMemberSubs, config.vipMemberSubs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vipMemberSubsOptional, config.vipMemberSubsOptional)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vip1Month, config.vip1Month)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vip1MonthNoTrial, config.vip1MonthNoTrial)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vip1MonthHigh, config.vip1MonthHigh)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vip1Year, config.vip1Year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vip1YearNoTrial, config.vip1YearNoTrial)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.vip1YearHigh, config.vip1YearHigh);
         }
      }
   }

   public final int hashCode() {
      // A 31-multiplier fold over the same nine strings as equals, so equal configs hash alike. It
      // calls hashCode on each field directly, so every string field must be non-null here.
      int hash = this.adFreeInApp.hashCode() * 31;
      int hash1 = (hash + this.vipMemberSubs.hashCode()) * 31;
      int hash2 = (hash1 + this.vipMemberSubsOptional.hashCode()) * 31;
      int hash3 = (hash2 + this.vip1Month.hashCode()) * 31;
      int hash4 = (hash3 + this.vip1MonthNoTrial.hashCode()) * 31;
      int hash5 = (hash4 + this.vip1MonthHigh.hashCode()) * 31;
      int hash6 = (hash5 + this.vip1Year.hashCode()) * 31;
      int hash7 = (hash6 + this.vip1YearNoTrial.hashCode()) * 31;
      return this.vip1YearHigh.hashCode() + hash7;
   }

   /**
    * Prints the nine string fields; the two SKU lists are not included.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BillingConfig(adFreeInApp=");
      builder.append(this.adFreeInApp);
      builder.append(", vipMemberSubs=");
      builder.append(this.vipMemberSubs);
      builder.append("");
      builder.append(this.vipMemberSubsOptional);
      builder.append(", vip1Month=");
      builder.append(this.vip1Month);
      builder.append(", vip1MonthNoTrial=");
      builder.append(this.vip1MonthNoTrial);
      builder.append(", vip1MonthHigh=");
      builder.append(this.vip1MonthHigh);
      builder.append("");
      builder.append(this.vip1Year);
      builder.append(", vip1YearNoTrial=");
      builder.append(this.vip1YearNoTrial);
      builder.append(", vip1YearHigh=");
      builder.append(this.vip1YearHigh);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Same result as the mask constructor with mask 0: every string takes its default, and each
    * list holds just the default in-app or subscription id.
    */
   public BillingConfig() {
      this.adFreeInApp = "ad_free";
      this.vipMemberSubs = "vip_plan";
      this.vipMemberSubsOptional = "";
      this.vip1Month = "vip-1-month";
      this.vip1MonthNoTrial = "vip-1-month-no-trial";
      this.vip1MonthHigh = "vip-1-month-high";
      this.vip1Year = "vip-1-year";
      this.vip1YearNoTrial = "vip-1-year-no-trial";
      this.vip1YearHigh = "vip-1-year-high";
      this.inAppSkus = CollectionsKt.listOf("ad_free");
      this.subscribeSkus = CollectionsKt.listOf("vip_plan");
   }

   /** The billing config in use: remote conf_billing_config, or the defaults. */
   public static BillingConfig get() {
      return (BillingConfig) firstLazy.getValue();
   }

   /**
    * Reads remote conf_billing_config as JSON; an empty or unreadable value gives the defaults.
    */
   static BillingConfig fromRemote() {
      // An empty remote value goes straight to the defaults without attempting a decode.
      String raw = RemoteConfigReader.getString("conf_billing_config");
      if (raw.length() == 0) {
         return new BillingConfig();
      }
      // Any decode failure, whether malformed JSON or a shape the serializer rejects, is caught as
      // Throwable and replaced with the defaults.
      try {
         return (BillingConfig) Json.Default.decodeFromString(BillingConfig.Companion.serializer(), raw);
      } catch (Throwable ignored) {
         return new BillingConfig();
      }
   }
}
