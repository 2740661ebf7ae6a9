package io;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@DependsOn
public final class BillingConfig {
   public static final Companion Companion;
   public static final LazyValue[] fieldLazies;
   public final String adFreeInApp;
   public final String vipMemberSubs;
   public final String vipMemberSubsOptional;
   public final String vip1Month;
   public final String vip1MonthNoTrial;
   public final String vip1MonthHigh;
   public final String vip1Year;
   public final String vip1YearNoTrial;
   public final String vip1YearHigh;
   public final List adFreeInAppIds;
   public final List vipMemberSubsIds;
   public static final LazyValue firstLazy;
   public static final LazyValue secondLazy;
   public static final LazyValue thirdLazy;

   static {
      Companion = new Companion();
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      fieldLazies = new LazyValue[]{(LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, kotlin.a.b(mode, new LazyFactory(18)), kotlin.a.b(mode, new LazyFactory(19))};
      firstLazy = kotlin.a.a(new LazyFactory(20));
      secondLazy = kotlin.a.a(new LazyFactory(21));
      thirdLazy = kotlin.a.a(new LazyFactory(22));
   }

   // Each bit of mask marks a supplied argument; unset ones take their defaults.
   public BillingConfig(int mask, String adFreeInApp, String vipMemberSubs, String vipMemberSubsOptional, String vip1Month, String vip1MonthNoTrial, String vip1MonthHigh, String vip1Year, String vip1YearNoTrial, String vip1YearHigh, List adFreeInAppIds, List vipMemberSubsIds) {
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
         this.adFreeInAppIds = ListUtils.listOf(this.adFreeInApp);
      } else {
         this.adFreeInAppIds = adFreeInAppIds;
      }

      if ((mask & 1024) == 0) {
         this.vipMemberSubsIds = ListUtils.listOf(this.vipMemberSubs);
      } else {
         this.vipMemberSubsIds = vipMemberSubsIds;
      }

   }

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
      int hash = this.adFreeInApp.hashCode() * 31;
      int hash1 = Iterables.mixHash(this.vipMemberSubs, hash, 31);
      int hash2 = Iterables.mixHash(this.vipMemberSubsOptional, hash1, 31);
      int hash3 = Iterables.mixHash(this.vip1Month, hash2, 31);
      int hash4 = Iterables.mixHash(this.vip1MonthNoTrial, hash3, 31);
      int hash5 = Iterables.mixHash(this.vip1MonthHigh, hash4, 31);
      int hash6 = Iterables.mixHash(this.vip1Year, hash5, 31);
      int hash7 = Iterables.mixHash(this.vip1YearNoTrial, hash6, 31);
      return this.vip1YearHigh.hashCode() + hash7;
   }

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
      this.adFreeInAppIds = ListUtils.listOf("ad_free");
      this.vipMemberSubsIds = ListUtils.listOf("vip_plan");
   }
}
