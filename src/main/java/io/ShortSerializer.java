/*
 * Reads and writes a Short through the encoder's and decoder's short methods, and shares the
 * descriptor of the library's built-in Short serializer so formats treat it as a primitive short.
 */
package io;

import kotlin.jvm.internal.ShortCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();

    public static final SerialDescriptor DESCRIPTOR = BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE).getDescriptor();

    @Override // io.KSerializer
    public final Short deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override // io.KSerializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // io.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed, so 70000 becomes 4464; a value that is not a Number
        // throws ClassCastException.
        encoder.encodeShort(((Number) value).shortValue());
    }
}
