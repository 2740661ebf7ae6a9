/*
 * Fills descriptor builders for a sealed serializer, with kind choosing the step. Kind 0 lays out
 * the outer type and value pair, and any other kind fills the nested value descriptor with one
 * element per subclass.
 */
package io;

import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements ClickCallback {
    public final int kind;
    public final SealedSerializer owner;

    public SealedDescriptorBuilder(SealedSerializer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object buildDescriptor(Object arg) {
        switch (kind) {
            case 0: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(builder, "type", StringValueSerializer.descriptor);
                SealedSerializer self = owner;
                // The value element is a contextual descriptor named after the base class, e.g.
                // base class Shape gives kotlinx.serialization.Sealed<Shape>; its elements come
                // from a kind 1 builder for the same owner.
                DescriptorBuilder.element(builder, "value", DescriptorFactory.buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + self.baseClass.getSimpleName() + ">",
                        SerialKinds.CONTEXTUAL,
                        new TypeDescriptor[0],
                        new SealedDescriptorBuilder(self, 1)));
                // Only the outer descriptor carries the base class annotations.
                builder.annotations = self.classAnnotations;
                return Unit.INSTANCE;
            }
            default: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Each subclass serializer becomes an element named by its map key, in the map's
                // iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) owner.subclassSerializers.entrySet()) {
                    String key = (String) entry.getKey();
                    ValueSerializer serializer = (ValueSerializer) entry.getValue();
                    DescriptorBuilder.element(builder, key, serializer.getDescriptor());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
