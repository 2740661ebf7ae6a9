package io;

public final class ClassBindingFactory implements Acceptor {
    public static final ClassBindingFactory INSTANCE = new ClassBindingFactory();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        Class<FieldTag> thirdType = FieldTag.class;
        FieldDescriptors.build(DescriptorParts.attach(FieldTag.class, DescriptorParts.tag(DescriptorParts.attach(thirdType, DescriptorParts.tag(DescriptorParts.attach(secondType, DescriptorParts.tag(DescriptorParts.attach(firstType, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
