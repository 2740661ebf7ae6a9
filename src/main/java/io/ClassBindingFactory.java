/*
 * Exposes a shared instance as an Acceptor; at class load its static block builds a registry with
 * RegistryUtils from a FieldTagValue wrapped in four nested attach and tag calls on FieldTag.
 */
package io;

public final class ClassBindingFactory implements Acceptor {
    public static final ClassBindingFactory INSTANCE = new ClassBindingFactory();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        Class<FieldTag> thirdType = FieldTag.class;
        RegistryUtils.build(MapBuilder2.attach(FieldTag.class, RegistryUtils.tag(MapBuilder2.attach(thirdType, RegistryUtils.tag(MapBuilder2.attach(secondType, RegistryUtils.tag(MapBuilder2.attach(firstType, new FieldTagValue(1)), 2)), 3)), 4)));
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
