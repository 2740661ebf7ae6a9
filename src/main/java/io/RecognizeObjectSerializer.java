/*
 * Converts RecognizeObject to and from kotlinx.serialization formats as a structure of ten
 * elements. These are two required strings, three nullable strings, a description, two lists, a
 * long time and a plan id. deserialize reads elements in decoder order and tracks each seen index
 * in a bit mask, which it passes first to the RecognizeObject constructor. serialize always writes
 * the first two elements and writes each optional one only when forced or different from its
 * default. The static descriptor fixes names, order and optionality, and the indices in both
 * methods and in childSerializers must match it.
 */
package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class RecognizeObjectSerializer implements GeneratedSerializer {
	public static final RecognizeObjectSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder c = decoder.beginStructure(descriptor2);
		Lazy[] serializers = RecognizeObject.childSerializers;
		boolean loop = true;
		String category = null;
		String entity = null;
		String subTitle1 = null;
		String subTitle2 = null;
		String subTitle3 = null;
		String description = null;
		List tags = null;
		List qaItems = null;
		// time starts at 0, so input without element 8 passes 0 with bit 256 left clear.
		long time = 0;
		String planId = null;
		// Bit mask of elements read. For example, reading category, entity and planId gives 1 | 2
		// | 512 = 515.
		int index = 0;
		while (loop) {
			int i = c.decodeElementIndex(descriptor2);
			switch (i) {
				case -1:
					loop = false;
					break;
				case 0:
					category = c.decodeStringElement(descriptor2, 0);
					index |= 1;
					break;
				case 1:
					entity = c.decodeStringElement(descriptor2, 1);
					index |= 2;
					break;
				case 2:
					// Nullable string elements may decode to null, and the value held so far is
					// passed as the previous value.
					subTitle1 = (String) c.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, subTitle1);
					index |= 4;
					break;
				case 3:
					subTitle2 = (String) c.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subTitle2);
					index |= 8;
					break;
				case 4:
					subTitle3 = (String) c.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subTitle3);
					index |= 16;
					break;
				case 5:
					description = c.decodeStringElement(descriptor2, 5);
					index |= 32;
					break;
				case 6:
					tags = (List) c.decodeSerializableElement(descriptor2, 6, (KSerializer) serializers[6].getValue(), tags);
					index |= 64;
					break;
				case 7:
					qaItems = (List) c.decodeSerializableElement(descriptor2, 7, (KSerializer) serializers[7].getValue(), qaItems);
					index |= 128;
					break;
				case 8:
					time = c.decodeLongElement(descriptor2, 8);
					index |= 256;
					break;
				case 9:
					planId = c.decodeStringElement(descriptor2, 9);
					index |= 512;
					break;
				// Any index outside 0 to 9 fails with UnknownFieldException.
				default:
					throw new UnknownFieldException(i);
			}
		}
		c.endStructure(descriptor2);
		return new RecognizeObject(index, category, entity, subTitle1, subTitle2, subTitle3, description, tags, qaItems, time, planId);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		RecognizeObject value = (RecognizeObject) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder c = encoder.beginStructure(descriptor2);
		// category and entity are registered as required, so they are written unconditionally with
		// no default check.
		c.encodeStringElement(descriptor2, 0, value.category);
		c.encodeStringElement(descriptor2, 1, value.entity);
		// Optional fields are written only when the format asks for defaults or the value differs from its default.
		boolean forceSubTitle1 = c.shouldEncodeElementDefault(descriptor2, 2);
		// Element 2 is read from the subtitle field. Null is its default and is skipped unless
		// forced.
		String subTitle1 = value.subtitle;
		if (forceSubTitle1 || subTitle1 != null) {
			c.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, subTitle1);
		}
		boolean forceSubTitle2 = c.shouldEncodeElementDefault(descriptor2, 3);
		String subTitle2 = value.imageUrl;
		// Elements 3 and 4 come from the imageUrl and source fields and follow the same
		// null-default rule.
		if (forceSubTitle2 || subTitle2 != null) {
			c.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subTitle2);
		}
		boolean forceSubTitle3 = c.shouldEncodeElementDefault(descriptor2, 4);
		String subTitle3 = value.source;
		if (forceSubTitle3 || subTitle3 != null) {
			c.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subTitle3);
		}
		boolean forceDescription = c.shouldEncodeElementDefault(descriptor2, 5);
		String description = value.description;
		if (forceDescription || !Intrinsics.areEqual(description, "")) {
			c.encodeStringElement(descriptor2, 5, description);
		}
		boolean forceTags = c.shouldEncodeElementDefault(descriptor2, 6);
		Lazy[] serializers = RecognizeObject.childSerializers;
		List tags = value.tags;
		// The comparison uses list equality, so any empty list, not only EmptyList itself, counts
		// as the default and is left out.
		if (forceTags || !Intrinsics.areEqual(tags, EmptyList.INSTANCE)) {
			c.encodeSerializableElement(descriptor2, 6, (KSerializer) serializers[6].getValue(), tags);
		}
		boolean forceQaItems = c.shouldEncodeElementDefault(descriptor2, 7);
		List qaItems = value.qaItems;
		if (forceQaItems || !Intrinsics.areEqual(qaItems, EmptyList.INSTANCE)) {
			c.encodeSerializableElement(descriptor2, 7, (KSerializer) serializers[7].getValue(), qaItems);
		}
		boolean forceTime = c.shouldEncodeElementDefault(descriptor2, 8);
		long time = value.timestamp;
		// The time default is the clock read at encode time, so the timestamp is skipped only if
		// it equals that reading to the millisecond. For example, a stored 1000 differs from the
		// clock and is written.
		if (forceTime || time != System.currentTimeMillis()) {
			c.encodeLongElement(descriptor2, 8, time);
		}
		boolean forcePlanId = c.shouldEncodeElementDefault(descriptor2, 9);
		String planId = value.planId;
		if (forcePlanId || !Intrinsics.areEqual(planId, "")) {
			c.encodeStringElement(descriptor2, 9, planId);
		}
		c.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] serializerArr = RecognizeObject.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Order matches the descriptor: nullable wrappers for elements 2 to 4, the lazy list
		// serializers for 6 and 7, and LongSerializer for element 8.
		return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, (KSerializer) serializerArr[6].getValue(), (KSerializer) serializerArr[7].getValue(), LongSerializer.INSTANCE, stringSerializer};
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
		RecognizeObjectSerializer recognizeObject = new RecognizeObjectSerializer();
		INSTANCE = recognizeObject;
		// Ten elements follow. false on category and entity marks them required, and the remaining
		// eight are optional.
		PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject", recognizeObject, 10);
		descriptor2.addElement("category", false);
		descriptor2.addElement("entity", false);
		descriptor2.addElement("subTitle1", true);
		descriptor2.addElement("subTitle2", true);
		descriptor2.addElement("subTitle3", true);
		descriptor2.addElement("description", true);
		descriptor2.addElement("tags", true);
		descriptor2.addElement("qaItems", true);
		descriptor2.addElement("time", true);
		descriptor2.addElement("planId", true);
		descriptor = descriptor2;
	}
}
