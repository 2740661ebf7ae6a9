/*
 * Holds one shared Acceptor instance and, when the class loads, registers a descriptor built
 * through RegistryUtils from ProtoField annotations and field tags.
 */
package io;

public final class ReferenceSerializerStub implements Acceptor {
    public static final ReferenceSerializerStub INSTANCE = new ReferenceSerializerStub();

    static {
        // Read inside out: FieldTag(1) gets a ProtoField annotation, then each withTag adds tags 2
        // through 7 in turn, each followed by another annotation.
        RegistryUtils.register(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, RegistryUtils.withTag(RegistryUtils.withAnnotation(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // io.Acceptor
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            AcceptorContext acceptorContext = (AcceptorContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
