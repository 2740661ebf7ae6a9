/*
 * ObjectEncoder kept as a single shared instance. Its static initializer builds a Protobuf
 * annotation with tag 1, passes it through RegistryUtils.annotate and then withIndex with 2,
 * annotates Protobuf.class again, and registers the result.
 */
package io;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class SerializerSingleton implements ObjectEncoder {
    public static final SerializerSingleton instance = new SerializerSingleton();

    static {
        Class<Protobuf> fieldClass = Protobuf.class;
        RegistryUtils.register(RegistryUtils.annotate(Protobuf.class, RegistryUtils.withIndex(RegistryUtils.annotate(fieldClass, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object bean, Object encoder) {
        if (bean == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
