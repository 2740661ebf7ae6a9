/*
 * Serializer for CategoryGroup with four elements, id, title, style and items, each added with the
 * optional flag. deserialize reads element indexes until -1 and records which ones appeared in a
 * bitmask passed to the CategoryGroup constructor; serialize writes each field only when it
 * differs from its default or the encoder asks for defaults. Both use the one static descriptor,
 * and items goes through the serializer in CategoryGroup.lazySerializers slot 3.
 */
package io;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class CategoryGroupSerializer implements SerializerBase {
    /**
     * Created first because the descriptor constructor is given it.
     */
    public static final CategoryGroupSerializer instance;
    private static final SerialDesc descriptor;

    static {
        instance = new CategoryGroupSerializer();
        
        // Room for 4 elements; the order they are added fixes the indexes 0 to 3 used below.
        GeneratedDescriptor builder = new GeneratedDescriptor("qr.barcode.scanner.fragment.CategoryGroup", instance, 4);
        builder.addElement("id", true);
        builder.addElement("title", true);
        builder.addElement("style", true);
        builder.addElement("items", true);

        descriptor = builder;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        String id = null;
        String title = null;
        String style = null;
        List     items                        = null;
        int             index;
        LazyValue[] childSerializers              = CategoryGroup.lazySerializers;
        boolean            flag                 = true;
        // One bit per field seen: 1 id, 2 title, 4 style, 8 items. Example: input with only title
        // and items ends with 2 | 8 = 10, so the constructor knows the other fields were absent.
        int                i                    = 0;

        SerialDesc descriptor = this.getDescriptor();
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);

        while(flag) {
            // -1 ends the loop; fields may arrive in any order.
            index = beginStructure.decodeElementIndex(descriptor);

            if(index != -1) {

                if(index != 0) {

                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) {
                                // Any index past 3 is rejected.
                                throw new UnknownFieldException(index);
                            }
                            // The items read so far are passed as the previous value.
                            items = (List)beginStructure.decodeSerializableElement(descriptor, 3, (SerialCodec)childSerializers[3].getValue(), items);
                            i |= 8;
                        }
                        else {
                            style = beginStructure.decodeStringElement(descriptor, 2);
                            i |= 4;
                        }
                    }
                    else {
                        title = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    }
                }
                else {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
            else {
                flag = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new CategoryGroup(i, id, title, style, items);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        CategoryGroup group = (CategoryGroup)value;
        Checks.requireParam(group, "value");
        SerialDesc serialDesc = this.getDescriptor();

        SerialEncoder beginStructure = encoder.beginStructure(serialDesc);
        CategoryGroupCompanion companion = CategoryGroup.Companion;
        boolean msg = beginStructure.shouldEncodeDefaults(serialDesc);
        String string = group.id;

        // Defaults skipped here: id and title "", style "standard", items an empty list. Example:
        // a group with style "standard" and no items writes only id and title, and each only when
        // non-empty.
        if(msg || !Checks.equal(string, "")) {
            beginStructure.encodeStringElement(serialDesc, 0, string);
        }

        boolean msg1 = beginStructure.shouldEncodeDefaults(serialDesc);
        String title = group.title;

        if(msg1 || !Checks.equal(title, "")) {
            beginStructure.encodeStringElement(serialDesc, 1, title);
        }

        boolean msg2 = beginStructure.shouldEncodeDefaults(serialDesc);
        String style = group.style;

        if(msg2 || !Checks.equal(style, "standard")) {
            beginStructure.encodeStringElement(serialDesc, 2, style);
        }

        boolean checkItems = beginStructure.shouldEncodeDefaults(serialDesc);
        List items = group.items;

        if(checkItems || !Checks.equal(items, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDesc, 3, (SerialCodec)CategoryGroup.lazySerializers[3].getValue(), items);
        }

        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final SerialDesc getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerialCodec[] childSerializers() {
        LazyValue[] lazySerializers = CategoryGroup.lazySerializers;

        // Order matches the element indexes: three string codecs, then the items serializer.
        Object[] fields = new SerialCodec[4];
        StringCodec children = StringCodec.instance;
        fields[0] = children;
        fields[1] = children;
        fields[2] = children;
        fields[3] = lazySerializers[3].getValue();

        return (SerialCodec[])fields;
    }

    @Override
    public final SerialCodec[] typeParametersSerializers() {
        // No type parameters.
        return EmptyCodecs.empty;
    }
}
