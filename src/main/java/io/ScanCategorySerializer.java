/*
 * kotlinx.serialization serializer for ScanCategory with five optional string elements, name,
 * labelIcon, image, title and desc, at indices 0 to 4. deserialize reads elements in whatever
 * order the decoder yields them and records each seen index as a bit in a mask passed to the
 * ScanCategory constructor. serialize writes an element only when it is not the empty string or
 * when the format asks for defaults.
 */
package io;

import kotlinx.serialization.UnknownFieldException;

public final class ScanCategorySerializer implements GeneratedSerializer {
    public static final ScanCategorySerializer INSTANCE = new ScanCategorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order and names here must match the indices used in deserialize and
        // serialize; the true flag marks each element optional.
        GeneratedDescriptor generated = new GeneratedDescriptor("qr.barcode.scanner.fragment.ScanCategory", INSTANCE, 5);
        generated.addElement("name", true);
        generated.addElement("labelIcon", true);
        generated.addElement("image", true);
        generated.addElement("title", true);
        generated.addElement("desc", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder2.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // The loop runs until decodeElementIndex returns -1; any index outside 0 to 4 throws
        // UnknownFieldException.
        while (z) {
            int r = composite.decodeElementIndex(serialDescriptor);
            if (r == -1) {
                z = false;
            } else if (r == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                // Mask bits: name 1, labelIcon 2, image 4, title 8, desc 16; e.g. input with only
                // name and desc gives 1 | 16 = 17, and absent fields are passed as null with their
                // bit clear.
                i |= 1;
            } else if (r == 1) {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (r == 2) {
                str3 = composite.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (r == 3) {
                str4 = composite.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else if (r != 4) {
                throw new UnknownFieldException(r);
            } else {
                str5 = composite.decodeStringElement(serialDescriptor, 4);
                i |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ScanCategory(i, str, str2, str3, str4, str5);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        ScanCategory category = (ScanCategory) obj;
        Intrinsics.checkNotNullParameter(category, "value");
        SerialDescriptor serialDescriptor = descriptor;
        SerialEncoder composite = encoder.beginStructure(serialDescriptor);
        // Empty strings count as defaults and are left out unless shouldEncodeElementDefault is
        // true; e.g. name "" is dropped while name "Food" is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(category.name, "")) {
            composite.encodeStringElement(serialDescriptor, 0, category.name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(category.labelIcon, "")) {
            composite.encodeStringElement(serialDescriptor, 1, category.labelIcon);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(category.image, "")) {
            composite.encodeStringElement(serialDescriptor, 2, category.image);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(category.title, "")) {
            composite.encodeStringElement(serialDescriptor, 3, category.title);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(category.desc, "")) {
            composite.encodeStringElement(serialDescriptor, 4, category.desc);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ScanCategory takes no type parameters, so the array is empty.
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
