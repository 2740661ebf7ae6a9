/*
 * Holds one paywall setup: name, description, plans, default plan, a text for each plan, duration
 * and translations. PayWallConfigSerializer reads and writes it. Class setup loads the config
 * named in the saved "cur_paywall" preference, or "first" if none is saved, from
 * PayWallConfigRepository and publishes it through a MutableStateFlow. localizeFor returns a copy
 * whose description and plan texts are resolved from built-in keys, then from i18n in the
 * requested language, then in English. equals and hashCode cover all seven fields.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable(with = PayWallConfigSerializer.class)
public final class PayWallConfig {

   public static final PaywallTracker Companion = new PaywallTracker();

   /**
    * If the serialized form lacks desc it becomes ""; if it lacks duration it becomes -1; if it
    * lacks i18n it becomes an empty map.
    */
   public final String name;
   public final String desc;

   public final List<String> plans;

   public final String defaultPlan;
   /**
    * localizeFor may replace the values with resolved text; the keys always stay unchanged.
    */
   public final Map<String, String> planRecommendation;

   public final long duration;

   /**
    * The outer key is a text key such as desc or a plan text; the inner map goes from a language
    * code such as "en" to the text.
    */
   public final Map<String, Map<String, String>> i18n;

   /**
    * The array slots follow field order; a null slot means that field needs no extra serializer.
    * PUBLICATION mode may build a serializer more than once under concurrent first access, but
    * every caller sees one stored value.
    */
   public static final Lazy[] $childSerializers;

   public static final MutableStateFlow<PayWallConfig> configFlow;
   public static final MutableStateFlow<PayWallConfig> configFlowCopy;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      $childSerializers = new Lazy[]{
         null,
         null,
         kotlin.LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
         null,
         kotlin.LazyKt.lazy(mode, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
         null,
         kotlin.LazyKt.lazy(mode, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)))
      };
      PayWallConfigRepository configs = PayWallConfigRepository.INSTANCE;
      String saved = DeepLearnPrefs.getString(AppContextProvider.getApp(), "cur_paywall", null);
      // configFlowCopy refers to the same flow object, not a separate copy.
      configFlow = StateFlowKt.MutableStateFlow(configs.forName(saved == null ? "first" : saved));
      configFlowCopy = configFlow;
   }

   /**
    * seenFields has one bit per field in declaration order: name 1, desc 2, plans 4, defaultPlan
    * 8, planRecommendation 16, duration 32, i18n 64. Example: 31 passes the required-field check,
    * while 13 lacks bit 16 and throws.
    */
   public PayWallConfig(int seenFields, String name, String desc, List<String> plans, String defaultPlan, Map<String, String> planRecommendation, long duration, Map<String, Map<String, String>> i18n) {
      // name, plans, defaultPlan and planRecommendation are required
      if (29 != (seenFields & 0x1d)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 29, PayWallConfigSerializer.INSTANCE.getDescriptor());
         // This line is never reached because the call above always throws; it only lets the final
         // fields count as assigned.
         throw null;
      }
      this.name = name;
      if ((seenFields & 2) == 0) {
         this.desc = "";
      } else {
         this.desc = desc;
      }
      this.plans = plans;
      this.defaultPlan = defaultPlan;
      this.planRecommendation = planRecommendation;
      if ((seenFields & 0x20) == 0) {
         this.duration = -1L;
      } else {
         this.duration = duration;
      }
      if ((seenFields & 0x40) == 0) {
         this.i18n = MapsKt.emptyMap();
      } else {
         this.i18n = i18n;
      }
   }

   public PayWallConfig(String name, String desc, List<String> plans, String defaultPlan, Map<String, String> planRecommendation, long duration, Map<String, Map<String, String>> i18n) {
      this.name = name;
      this.desc = desc;
      this.plans = plans;
      this.defaultPlan = defaultPlan;
      this.planRecommendation = planRecommendation;
      this.duration = duration;
      this.i18n = i18n;
   }

   /**
    * Bit 0x20 of defaultsMask replaces duration with -1 (duration 300 with mask 0x20 gives -1),
    * and i18n is always empty.
    */
   public PayWallConfig(String name, String desc, List<String> plans, String defaultPlan, Map<String, String> planRecommendation, long duration, int defaultsMask) {
      this(name, desc, plans, defaultPlan, planRecommendation, (defaultsMask & 0x20) != 0 ? -1L : duration, MapsKt.emptyMap());
   }

   /**
    * Only these nine keys map to app string resources, some prefixed with a fire or alarm-clock
    * emoji. Any other key returns null, which tells localizeFor to try i18n next.
    */
   public static String resolveKeyText(String key) {
      switch (key) {
         case "key_fire_best_offer":
            return Intrinsics.stringPlus("\ud83d\udd25", AppContextProvider.getApp().getString(R.string.best_offer));
         case "key_hot_offer":
            return AppContextProvider.getApp().getString(R.string.hot_offer);
         case "key_limited_desc":
            return AppContextProvider.getApp().getString(R.string.limited_time_offer);
         case "key_default_desc":
            return AppContextProvider.getApp().getString(R.string.join_premium);
         case "key_clock_best_offer":
            return Intrinsics.stringPlus("\u23f0", AppContextProvider.getApp().getString(R.string.best_offer));
         case "key_welcome_desc":
            return AppContextProvider.getApp().getString(R.string.welcome_offer_text);
         case "key_loyalty_desc":
            return AppContextProvider.getApp().getString(R.string.loyalty_offer_text);
         case "key_clock_50_off":
            return Intrinsics.stringPlus("\u23f0", AppContextProvider.getApp().getString(R.string.discount_50_off));
         case "key_fire_hot_offer":
            return Intrinsics.stringPlus("\ud83d\udd25", AppContextProvider.getApp().getString(R.string.hot_offer));
         default:
            break;
      }

      return null;
   }

   // Texts resolve from the built-in keys first, then from i18n in the given language, then in English.
   public final PayWallConfig localizeFor(String lang) {
      // If no step finds text, desc keeps its original value. Example: desc "promo", i18n
      // {"promo": {"en": "Save now"}} and lang "de" give "Save now"; if desc is not in i18n at
      // all, "promo" stays.
      String localizedDesc = this.desc;
      String text = resolveKeyText(localizedDesc);
      Map i18n = this.i18n;
      if (text == null) {
         Map translations = (Map) i18n.get(localizedDesc);
         if (translations != null) {
            text = (String) translations.get(lang);
         } else {
            text = null;
         }
         if (text == null) {
            Map fallback = (Map) i18n.get(localizedDesc);
            if (fallback != null) {
               text = (String) fallback.get("en");
            } else {
               text = null;
            }
            if (text != null) {
               localizedDesc = text;
            }
         } else {
            localizedDesc = text;
         }
      } else {
         localizedDesc = text;
      }

      Iterable entries = this.planRecommendation.entrySet();
      // The list is sized to the entry count, or 10 when the size is not known.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
      int index = 0;
      for (Object o : entries) {
         int next = index + 1;
         // The counter only guards against more entries than an int can count; it is not used
         // otherwise.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         Map.Entry entry = (Map.Entry) o;
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // Each value is resolved in the same order as desc above; an unresolved value is kept as
         // it is.
         String resolved = resolveKeyText(value);
         if (resolved == null) {
            Map translations = (Map) i18n.get(value);
            if (translations != null) {
               resolved = (String) translations.get(lang);
            } else {
               resolved = null;
            }
            if (resolved == null) {
               Map fallback = (Map) i18n.get(value);
               if (fallback != null) {
                  resolved = (String) fallback.get("en");
               } else {
                  resolved = null;
               }
               if (resolved != null) {
                  value = resolved;
               }
            } else {
               value = resolved;
            }
         } else {
            value = resolved;
         }
         list.add(new Pair(key, value));
         index = next;
      }
      // The keys come from a map, so they stay unique and no entry is lost in toMap.
      Map<String, String> localized = MapsKt.toMap(list);
      // The copy keeps the full i18n map, so the translations stay available on the result.
      return new PayWallConfig(this.name, localizedDesc, this.plans, this.defaultPlan, localized, this.duration, i18n);
   }

  /**
   * Every field is compared by value, and duration with !=; this matches hashCode, which uses the
   * same seven fields.
   */
  public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PayWallConfig)) {
         return false;
      } else {
         PayWallConfig other = (PayWallConfig)o;
         if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plans, other.plans)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultPlan, other.defaultPlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planRecommendation, other.planRecommendation)) {
            return false;
         } else if (this.duration != other.duration) {
            return false;
         } else {
            return Intrinsics.areEqual(this.i18n, other.i18n);
         }
      }
   }

  public int hashCode() {
      // The field hashes are combined in declaration order with the usual multiplier of 31; a null
      // field would throw here.
      int nameHash = this.name.hashCode() * 31;
      int withDesc = (nameHash + this.desc.hashCode()) * 31;
      int withPlans = (this.plans.hashCode() + withDesc) * 31;
      int withDefaultPlan = (withPlans + this.defaultPlan.hashCode()) * 31;
      int withDuration = ((this.planRecommendation.hashCode() + withDefaultPlan) * 31 + Long.hashCode(this.duration)) * 31;
      return this.i18n.hashCode() + withDuration;
   }

   public String toString() {
      return "PayWallConfig(name="+(String)this.name+", desc="+(String)this.desc+", plans="+this.plans+", defaultPlan="+(String)this.defaultPlan+", planRecommendation="+this.planRecommendation+", duration="+this.duration+", i18n="+this.i18n+')';
   }
}
