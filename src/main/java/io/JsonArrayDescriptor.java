/*
 * Describes JsonArray to kotlinx.serialization as a list of JsonElement, under its own serial
 * name. Per-index lookups go to the descriptor of a JsonElement list serializer, while kind,
 * element count, annotations, nullability and inline status are fixed answers that match a list.
 */
package io;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final String DESCRIPTOR_NAME = "kotlinx.serialization.json.JsonArray";
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    /**
     * The cast requires the list serializer's descriptor to be an ArrayListClassDesc; otherwise
     * class initialization fails.
     */
    public final ArrayListClassDesc $$delegate_0 = (ArrayListClassDesc) BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE).getDescriptor();

    @Override // io.SerialDescriptor
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException before the delegate is asked.
        Intrinsics.checkNotNullParameter(name, "name");
        return $$delegate_0.getElementIndex(name);
    }

    @Override // io.SerialDescriptor
    public final String getSerialName() {
        return DESCRIPTOR_NAME;
    }

    @Override // io.SerialDescriptor
    public final SerialKind getKind() {
        // The getClass call only dereferences the delegate; the answer does not depend on it.
        $$delegate_0.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override // io.SerialDescriptor
    public final List getAnnotations() {
        $$delegate_0.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // io.SerialDescriptor
    public final int getElementsCount() {
        $$delegate_0.getClass();
        // A list descriptor has one element slot, and element names are index strings, so
        // getElementName(3) gives "3".
        return 1;
    }

    @Override // io.SerialDescriptor
    public final String getElementName(int i) {
        $$delegate_0.getClass();
        return String.valueOf(i);
    }

    @Override // io.SerialDescriptor
    public final boolean isNullable() {
        $$delegate_0.getClass();
        return false;
    }

    @Override // io.SerialDescriptor
    public final boolean isInline() {
        $$delegate_0.getClass();
        return false;
    }

    @Override // io.SerialDescriptor
    public final List getElementAnnotations(int index) {
        return $$delegate_0.getElementAnnotations(index);
    }

    @Override // io.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return $$delegate_0.getElementDescriptor(i);
    }

    @Override // io.SerialDescriptor
    public final boolean isElementOptional(int i) {
        // The delegate is consulted but its answer is dropped, so every index reports a
        // non-optional element.
        $$delegate_0.isElementOptional(i);
        return false;
    }
}
