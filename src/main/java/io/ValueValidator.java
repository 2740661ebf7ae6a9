/*
 * Thirty shared instances, one for each kind from 0 to 29, decide in accepts whether an int falls
 * in a fixed set for their kind. Most kinds list their set as switch labels or comparisons. Kinds
 * 10 through 18 instead map the number to a constant of a nested zzbbq enum and accept when a
 * constant was found. Kind 6 leaves the decision to EnumCodes.forNumber. accepts reads only the
 * final kind field, so each answer depends on kind and number alone.
 */
package io;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Tells whether a number is a known value of the enum selected by {@code kind}.
 */
public final class ValueValidator implements ItemPredicate {
   /**
    * Each constant fixes one kind; kind 29 has no case label of its own and is handled by the
    * default branch of accepts.
    */
   public static final ValueValidator FORMAT_CHECK_0 = new ValueValidator(0);
   public static final ValueValidator FORMAT_CHECK_1 = new ValueValidator(1);
   public static final ValueValidator FORMAT_CHECK_2 = new ValueValidator(2);
   public static final ValueValidator FORMAT_CHECK_3 = new ValueValidator(3);
   public static final ValueValidator FORMAT_CHECK_4 = new ValueValidator(4);
   public static final ValueValidator FORMAT_CHECK_5 = new ValueValidator(5);
   public static final ValueValidator FORMAT_CHECK_6 = new ValueValidator(6);
   public static final ValueValidator FORMAT_CHECK_7 = new ValueValidator(7);
   public static final ValueValidator FORMAT_CHECK_8 = new ValueValidator(8);
   public static final ValueValidator FORMAT_CHECK_9 = new ValueValidator(9);
   public static final ValueValidator FORMAT_CHECK_10 = new ValueValidator(10);
   public static final ValueValidator FORMAT_CHECK_11 = new ValueValidator(11);
   public static final ValueValidator FORMAT_CHECK_12 = new ValueValidator(12);
   public static final ValueValidator FORMAT_CHECK_13 = new ValueValidator(13);
   public static final ValueValidator FORMAT_CHECK_14 = new ValueValidator(14);
   public static final ValueValidator FORMAT_CHECK_15 = new ValueValidator(15);
   public static final ValueValidator FORMAT_CHECK_16 = new ValueValidator(16);
   public static final ValueValidator FORMAT_CHECK_17 = new ValueValidator(17);
   public static final ValueValidator FORMAT_CHECK_18 = new ValueValidator(18);
   public static final ValueValidator FORMAT_CHECK_19 = new ValueValidator(19);
   public static final ValueValidator FORMAT_CHECK_20 = new ValueValidator(20);
   public static final ValueValidator FORMAT_CHECK_21 = new ValueValidator(21);
   public static final ValueValidator FORMAT_CHECK_22 = new ValueValidator(22);
   public static final ValueValidator FORMAT_CHECK_23 = new ValueValidator(23);
   public static final ValueValidator FORMAT_CHECK_24 = new ValueValidator(24);
   public static final ValueValidator FORMAT_CHECK_25 = new ValueValidator(25);
   public static final ValueValidator FORMAT_CHECK_26 = new ValueValidator(26);
   public static final ValueValidator FORMAT_CHECK_27 = new ValueValidator(27);
   public static final ValueValidator FORMAT_CHECK_28 = new ValueValidator(28);
   public static final ValueValidator FORMAT_CHECK_29 = new ValueValidator(29);
   /**
    * Selects the branch in accepts; any value outside 0 to 28 shares the default set 0 to 4.
    */
   public final int kind;

   /**
    * Any int is accepted. A kind beyond the thirty constants falls through to the default branch
    * and does not fail.
    */
   public ValueValidator(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accepts(int number) {
      boolean result;
      switch (this.kind) {
         // Kind 0 accepts 0, 1 and 2; for example, 2 gives true and 3 gives false.
         case 0:
            switch (number) {
               case 0:
               case 1:
               case 2:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 1 allows the same set as kind 0, 0 to 2, through a separate branch.
         case 1:
            switch (number) {
               case 0:
               case 1:
               case 2:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 2 accepts the seven values 0 to 6; 7 gives false.
         case 2:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 3 accepts the ten values 0 to 9.
         case 3:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 4 accepts only 0 and 1.
         case 4:
            switch (number) {
               case 0:
               case 1:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 5 accepts 0 to 4, the same set as the default branch.
         case 5:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 6 has no list here: it accepts whenever EnumCodes.forNumber returns anything but 0
         // for the number, so that method alone defines the set.
         case 6:
            result = EnumCodes.forNumber(number) != 0;
            return result;
         // Kind 7 accepts 0 to 6, the same set as kind 2.
         case 7:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 8 accepts 0, 1, 2 and 1000. Everything from 3 to 999 is rejected; for example, 500
         // gives false and 1000 gives true.
         case 8:
            if (number != 0 && number != 1 && number != 2 && number != 1000) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 9 accepts 0 to 4.
         case 9:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 10 maps 0 to 11 onto initiator constants and accepts when one is found; 12 or -1
         // leave initiator null and return false. Only the null test matters, so the constant
         // itself is discarded.
         case 10:
            zzbbq.zza.zza noInitiator = null;
            zzbbq.zza.zza initiator;
            switch (number) {
               case 0:
                  initiator = zzbbq.zza.zza.AD_INITIATER_UNSPECIFIED;
                  break;
               case 1:
                  initiator = zzbbq.zza.zza.BANNER;
                  break;
               case 2:
                  initiator = zzbbq.zza.zza.DFP_BANNER;
                  break;
               case 3:
                  initiator = zzbbq.zza.zza.INTERSTITIAL;
                  break;
               case 4:
                  initiator = zzbbq.zza.zza.DFP_INTERSTITIAL;
                  break;
               case 5:
                  initiator = zzbbq.zza.zza.NATIVE_EXPRESS;
                  break;
               case 6:
                  initiator = zzbbq.zza.zza.AD_LOADER;
                  break;
               case 7:
                  initiator = zzbbq.zza.zza.REWARD_BASED_VIDEO_AD;
                  break;
               case 8:
                  initiator = zzbbq.zza.zza.BANNER_SEARCH_ADS;
                  break;
               case 9:
                  initiator = zzbbq.zza.zza.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                  break;
               case 10:
                  initiator = zzbbq.zza.zza.APP_OPEN;
                  break;
               case 11:
                  initiator = zzbbq.zza.zza.REWARDED_INTERSTITIAL;
                  break;
               default:
                  initiator = noInitiator;
            }

            result = initiator != null;
            return result;
         // Kind 11 accepts 0, 1, 2 and 4, but not 3.
         case 11:
            zzbbq.zzab.zzb noCellularType = null;
            zzbbq.zzab.zzb cellularType;
            switch (number) {
               case 0:
                  cellularType = zzbbq.zzab.zzb.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
                  break;
               case 1:
                  cellularType = zzbbq.zzab.zzb.TWO_G;
                  break;
               case 2:
                  cellularType = zzbbq.zzab.zzb.THREE_G;
                  break;
               case 3:
               // Label 3 shares the default arm, so 3 maps to null and is rejected even though its
               // neighbours 2 and 4 are accepted.
               default:
                  cellularType = noCellularType;
                  break;
               case 4:
                  cellularType = zzbbq.zzab.zzb.LTE;
            }

            result = cellularType != null;
            return result;
         // Kind 12 maps 0, 1 and 2 to network type constants; any other number is rejected.
         case 12:
            zzbbq.zzab.zzc noNetworkType = null;
            zzbbq.zzab.zzc networkType;
            switch (number) {
               case 0:
                  networkType = zzbbq.zzab.zzc.NETWORKTYPE_UNSPECIFIED;
                  break;
               case 1:
                  networkType = zzbbq.zzab.zzc.CELL;
                  break;
               case 2:
                  networkType = zzbbq.zzab.zzc.WIFI;
                  break;
               default:
                  networkType = noNetworkType;
            }

            result = networkType != null;
            return result;
         // Kind 13 accepts 0 to 5, one number for each constant from UNSPECIFIED to SUSPENDED.
         case 13:
            zzbbq.zzaf.zzd noConnectionState = null;
            zzbbq.zzaf.zzd connectionState;
            switch (number) {
               case 0:
                  connectionState = zzbbq.zzaf.zzd.UNSPECIFIED;
                  break;
               case 1:
                  connectionState = zzbbq.zzaf.zzd.CONNECTING;
                  break;
               case 2:
                  connectionState = zzbbq.zzaf.zzd.CONNECTED;
                  break;
               case 3:
                  connectionState = zzbbq.zzaf.zzd.DISCONNECTING;
                  break;
               case 4:
                  connectionState = zzbbq.zzaf.zzd.DISCONNECTED;
                  break;
               case 5:
                  connectionState = zzbbq.zzaf.zzd.SUSPENDED;
                  break;
               default:
                  connectionState = noConnectionState;
            }

            result = connectionState != null;
            return result;
         // Kind 14 accepts 0 to 3, one number for each of the four video error constants.
         case 14:
            zzbbq.zzaw.zzb noVideoError = null;
            zzbbq.zzaw.zzb videoError;
            switch (number) {
               case 0:
                  videoError = zzbbq.zzaw.zzb.VIDEO_ERROR_CODE_UNSPECIFIED;
                  break;
               case 1:
                  videoError = zzbbq.zzaw.zzb.OPENGL_RENDERING_FAILED;
                  break;
               case 2:
                  videoError = zzbbq.zzaw.zzb.CACHE_LOAD_FAILED;
                  break;
               case 3:
                  videoError = zzbbq.zzaw.zzb.ANDROID_TARGET_API_TOO_LOW;
                  break;
               default:
                  videoError = noVideoError;
            }

            result = videoError != null;
            return result;
         // Kind 15 accepts only 0 and 1.
         case 15:
            zzbbq.zzb.zzd noCacheType = null;
            zzbbq.zzb.zzd cacheType;
            switch (number) {
               case 0:
                  cacheType = zzbbq.zzb.zzd.UNSPECIFIED;
                  break;
               case 1:
                  cacheType = zzbbq.zzb.zzd.IN_MEMORY;
                  break;
               default:
                  cacheType = noCacheType;
            }

            result = cacheType != null;
            return result;
         // Kind 16 accepts 0 to 10 as eleven ad format constants, so 11 is rejected here even
         // though kind 10 accepts it.
         case 16:
            zzbbq.zzd.zza noAdFormat = null;
            zzbbq.zzd.zza adFormat;
            switch (number) {
               case 0:
                  adFormat = zzbbq.zzd.zza.AD_FORMAT_TYPE_UNSPECIFIED;
                  break;
               case 1:
                  adFormat = zzbbq.zzd.zza.BANNER;
                  break;
               case 2:
                  adFormat = zzbbq.zzd.zza.INTERSTITIAL;
                  break;
               case 3:
                  adFormat = zzbbq.zzd.zza.NATIVE_EXPRESS;
                  break;
               case 4:
                  adFormat = zzbbq.zzd.zza.NATIVE_CONTENT;
                  break;
               case 5:
                  adFormat = zzbbq.zzd.zza.NATIVE_APP_INSTALL;
                  break;
               case 6:
                  adFormat = zzbbq.zzd.zza.NATIVE_CUSTOM_TEMPLATE;
                  break;
               case 7:
                  adFormat = zzbbq.zzd.zza.DFP_BANNER;
                  break;
               case 8:
                  adFormat = zzbbq.zzd.zza.DFP_INTERSTITIAL;
                  break;
               case 9:
                  adFormat = zzbbq.zzd.zza.REWARD_BASED_VIDEO_AD;
                  break;
               case 10:
                  adFormat = zzbbq.zzd.zza.BANNER_SEARCH_ADS;
                  break;
               default:
                  adFormat = noAdFormat;
            }

            result = adFormat != null;
            return result;
         // Kind 17 accepts 0, 1 and 2.
         case 17:
            zzbbq.zzo.zzb noPlatform = null;
            zzbbq.zzo.zzb platform;
            switch (number) {
               case 0:
                  platform = zzbbq.zzo.zzb.PLATFORM_UNSPECIFIED;
                  break;
               case 1:
                  platform = zzbbq.zzo.zzb.IOS;
                  break;
               case 2:
                  platform = zzbbq.zzo.zzb.ANDROID;
                  break;
               default:
                  platform = noPlatform;
            }

            result = platform != null;
            return result;
         // Kind 18 accepts 0, 1 and 1000; as with kind 8, everything in the gap is rejected, so 2
         // gives false.
         case 18:
            zzbbq.zzq noBoolValue = null;
            zzbbq.zzq boolValue;
            switch (number) {
               case 0:
                  boolValue = zzbbq.zzq.ENUM_FALSE;
                  break;
               case 1:
                  boolValue = zzbbq.zzq.ENUM_TRUE;
                  break;
               case 1000:
                  boolValue = zzbbq.zzq.ENUM_UNKNOWN;
                  break;
               default:
                  boolValue = noBoolValue;
            }

            result = boolValue != null;
            return result;
         // Kind 19 accepts only 1 and 2; unlike most kinds, it rejects 0.
         case 19:
            if (number != 1 && number != 2) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 20 accepts 0 and 1.
         case 20:
            if (number != 0 && number != 1) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 21 accepts 0, 1, 2, the run from 1000 to 1010, and 1999, fifteen values in all;
         // the order of switch labels does not matter. For example, 1005 gives true, while 1011
         // and 3 give false.
         case 21:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 1999:
               case 1000:
               case 1001:
               case 1002:
               case 1003:
               case 1004:
               case 1005:
               case 1006:
               case 1007:
               case 1008:
               case 1009:
               case 1010:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 22 has the same set as kind 20: only 0 and 1.
         case 22:
            if (number != 0 && number != 1) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 23 accepts 0 to 3.
         case 23:
            if (number != 0 && number != 1 && number != 2 && number != 3) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 24 accepts 0 to 5.
         case 24:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 25 accepts 0 to 3, the same set as kind 23.
         case 25:
            if (number != 0 && number != 1 && number != 2 && number != 3) {
               result = false;
            } else {
               result = true;
            }

            return result;
         // Kind 26 accepts 0 to 14, the widest unbroken run in this class; 15 gives false.
         case 26:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 27 accepts 0 to 10.
         case 27:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 28 accepts 0 to 5, the same set as kind 24.
         case 28:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
         // Kind 29, and any kind not listed above such as 30 or -1, accepts 0 to 4.
         default:
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  result = true;
                  break;
               default:
                  result = false;
            }

            return result;
      }
   }
}
