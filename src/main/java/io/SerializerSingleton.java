package io;

public final class SerializerSingleton implements ObjectEncoder {
    public static final SerializerSingleton instance = new SerializerSingleton();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        FieldDescriptor.of(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(fieldClass, new ProtoFieldImpl(1)), 2)));
    }

    /**
     * Never returns: a null bean throws NullPointerException, anything else ClassCastException.
     */
    @Override
    public final void encode(Object bean, Object encoder) {
        if (bean == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
