/*
 * Converts BillingConfig to and from any kotlinx.serialization format as a structure of eleven
 * elements, nine strings followed by two lists. deserialize reads elements in whatever order the
 * decoder reports them. It records each one seen in a bit mask that it passes as the first
 * constructor argument. serialize omits each field equal to its default unless the encoder asks
 * for defaults. The descriptor built in the static block fixes element names, their order and that
 * all eleven are optional. The indices used in both methods and in childSerializers must stay in
 * step with it.
 */
package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BillingConfigSerializer implements GeneratedSerializer<BillingConfig> {
	/**
	 * Single shared instance, created in the static block together with the descriptor it points
	 * back to.
	 */
	public static final BillingConfigSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final BillingConfig deserialize(Decoder decoder) {
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder c = decoder.beginStructure(descriptor2);
		// Lazily created list serializers owned by BillingConfig; only slots 9 and 10 are read
		// here.
		Lazy[] serializers = BillingConfig.childSerializers;
		boolean loop = true;
		List inAppSkus = null;
		String adFreeInApp = null;
		String vipMemberSubs = null;
		String vip1Week = null;
		String vip1Month = null;
		String vip1MonthNoTrial = null;
		String vip1MonthHigh = null;
		String vip1Year = null;
		String vip1YearNoTrial = null;
		String vip1YearHigh = null;
		// Bit mask of decoded elements, where bit n is set once element n is read. For example,
		// reading only elements 0 and 9 gives 1 | 512 = 513.
		int index = 0;
		List subscribeSkus = null;
		while (loop) {
			// -1 ends the structure; any index above 10 is rejected with UnknownFieldException.
			int i = c.decodeElementIndex(descriptor2);
			switch (i) {
				case -1:
					loop = false;
					break;
				case 0:
					adFreeInApp = c.decodeStringElement(descriptor2, 0);
					index |= 1;
					break;
				case 1:
					vipMemberSubs = c.decodeStringElement(descriptor2, 1);
					index |= 2;
					break;
				case 2:
					vip1Week = c.decodeStringElement(descriptor2, 2);
					index |= 4;
					break;
				case 3:
					vip1Month = c.decodeStringElement(descriptor2, 3);
					index |= 8;
					break;
				case 4:
					vip1MonthNoTrial = c.decodeStringElement(descriptor2, 4);
					index |= 16;
					break;
				case 5:
					vip1MonthHigh = c.decodeStringElement(descriptor2, 5);
					index |= 32;
					break;
				case 6:
					vip1Year = c.decodeStringElement(descriptor2, 6);
					index |= 64;
					break;
				case 7:
					vip1YearNoTrial = c.decodeStringElement(descriptor2, 7);
					index |= 128;
					break;
				case 8:
					vip1YearHigh = c.decodeStringElement(descriptor2, 8);
					index |= 256;
					break;
				case 9:
					// The list decoded so far, or null on first sight, is passed as the previous
					// value for this element.
					inAppSkus = (List) c.decodeSerializableElement(descriptor2, 9, (KSerializer) serializers[9].getValue(), inAppSkus);
					index |= 512;
					break;
				case 10:
					subscribeSkus = (List) c.decodeSerializableElement(descriptor2, 10, (KSerializer) serializers[10].getValue(), subscribeSkus);
					index |= 1024;
					break;
				default:
					throw new UnknownFieldException(i);
			}
		}
		// The structure is closed only after the loop has consumed every element and before the
		// object is built.
		c.endStructure(descriptor2);
		// Fields never seen stay null here, and their bits stay clear in the mask passed first.
		return new BillingConfig(index, adFreeInApp, vipMemberSubs, vip1Week, vip1Month, vip1MonthNoTrial, vip1MonthHigh, vip1Year, vip1YearNoTrial, vip1YearHigh, inAppSkus, subscribeSkus);
	}

	@Override
	public final void serialize(Encoder encoder, BillingConfig obj) {
		BillingConfig value = (BillingConfig) obj;
		// A null value fails here with an exception before anything is written.
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder c = encoder.beginStructure(descriptor2);
		BillingConfigCompanion companion = BillingConfig.Companion;
		// Each field is written only when the format asks for defaults or the value differs from its default.
		boolean forceAdFreeInApp = c.shouldEncodeElementDefault(descriptor2, 0);
		String adFreeInApp = value.adFreeInApp;
		// For example, with adFreeInApp equal to "ad_free" and defaults not forced, element 0 is
		// left out of the output.
		if (forceAdFreeInApp || !Intrinsics.areEqual(adFreeInApp, "ad_free")) {
			c.encodeStringElement(descriptor2, 0, adFreeInApp);
		}
		boolean forceVipMemberSubs = c.shouldEncodeElementDefault(descriptor2, 1);
		String vipMemberSubs = value.vipMemberSubs;
		if (forceVipMemberSubs || !Intrinsics.areEqual(vipMemberSubs, "vip_plan")) {
			c.encodeStringElement(descriptor2, 1, vipMemberSubs);
		}
		boolean forceVip1Week = c.shouldEncodeElementDefault(descriptor2, 2);
		// Element 2 is taken from the vipMemberSubsOptional field, not a field named after the
		// element.
		String vip1Week = value.vipMemberSubsOptional;
		if (forceVip1Week || !Intrinsics.areEqual(vip1Week, "")) {
			c.encodeStringElement(descriptor2, 2, vip1Week);
		}
		boolean forceVip1Month = c.shouldEncodeElementDefault(descriptor2, 3);
		String vip1Month = value.vip1Month;
		if (forceVip1Month || !Intrinsics.areEqual(vip1Month, "vip-1-month")) {
			c.encodeStringElement(descriptor2, 3, vip1Month);
		}
		boolean forceVip1MonthNoTrial = c.shouldEncodeElementDefault(descriptor2, 4);
		String vip1MonthNoTrial = value.vip1MonthNoTrial;
		if (forceVip1MonthNoTrial || !Intrinsics.areEqual(vip1MonthNoTrial, "vip-1-month-no-trial")) {
			c.encodeStringElement(descriptor2, 4, vip1MonthNoTrial);
		}
		boolean forceVip1MonthHigh = c.shouldEncodeElementDefault(descriptor2, 5);
		String vip1MonthHigh = value.vip1MonthHigh;
		if (forceVip1MonthHigh || !Intrinsics.areEqual(vip1MonthHigh, "vip-1-month-high")) {
			c.encodeStringElement(descriptor2, 5, vip1MonthHigh);
		}
		boolean forceVip1Year = c.shouldEncodeElementDefault(descriptor2, 6);
		String vip1Year = value.vip1Year;
		if (forceVip1Year || !Intrinsics.areEqual(vip1Year, "vip-1-year")) {
			c.encodeStringElement(descriptor2, 6, vip1Year);
		}
		boolean forceVip1YearNoTrial = c.shouldEncodeElementDefault(descriptor2, 7);
		String vip1YearNoTrial = value.vip1YearNoTrial;
		if (forceVip1YearNoTrial || !Intrinsics.areEqual(vip1YearNoTrial, "vip-1-year-no-trial")) {
			c.encodeStringElement(descriptor2, 7, vip1YearNoTrial);
		}
		boolean forceVip1YearHigh = c.shouldEncodeElementDefault(descriptor2, 8);
		String vip1YearHigh = value.vip1YearHigh;
		if (forceVip1YearHigh || !Intrinsics.areEqual(vip1YearHigh, "vip-1-year-high")) {
			c.encodeStringElement(descriptor2, 8, vip1YearHigh);
		}
		boolean forceInAppSkus = c.shouldEncodeElementDefault(descriptor2, 9);
		Lazy[] serializers = BillingConfig.childSerializers;
		List inAppSkus = value.inAppSkus;
		// The list default is derived from the same config: inAppSkus is omitted when it equals a
		// one-item list of adFreeInApp, such as ["ad_free"] when adFreeInApp is "ad_free".
		if (forceInAppSkus || !Intrinsics.areEqual(inAppSkus, CollectionsKt.listOf(adFreeInApp))) {
			c.encodeSerializableElement(descriptor2, 9, (KSerializer) serializers[9].getValue(), inAppSkus);
		}
		boolean forceSubscribeSkus = c.shouldEncodeElementDefault(descriptor2, 10);
		List subscribeSkus = value.subscribeSkus;
		// subscribeSkus likewise counts as default only when it equals a one-item list holding
		// vipMemberSubs.
		if (forceSubscribeSkus || !Intrinsics.areEqual(subscribeSkus, CollectionsKt.listOf(vipMemberSubs))) {
			c.encodeSerializableElement(descriptor2, 10, (KSerializer) serializers[10].getValue(), subscribeSkus);
		}
		c.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] serializerArr = BillingConfig.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Order must match the descriptor: nine string serializers for elements 0 to 8, then the
		// two lazily created list serializers for elements 9 and 10.
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializerArr[9].getValue(), (KSerializer) serializerArr[10].getValue()};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		BillingConfigSerializer billingConfig = new BillingConfigSerializer();
		INSTANCE = billingConfig;
		// The serial name and the count of 11 define the structure. Each true passed to addElement
		// below marks that element optional, which is what lets serialize skip default values.
		PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.billing.BillingConfig", billingConfig, 11);
		descriptor2.addElement("adFreeInApp", true);
		descriptor2.addElement("vipMemberSubs", true);
		descriptor2.addElement("vip1Week", true);
		descriptor2.addElement("vip1Month", true);
		descriptor2.addElement("vip1MonthNoTrial", true);
		descriptor2.addElement("vip1MonthHigh", true);
		descriptor2.addElement("vip1Year", true);
		descriptor2.addElement("vip1YearNoTrial", true);
		descriptor2.addElement("vip1YearHigh", true);
		descriptor2.addElement("inAppSkus", true);
		descriptor2.addElement("subscribeSkus", true);
		descriptor = descriptor2;
	}
}
