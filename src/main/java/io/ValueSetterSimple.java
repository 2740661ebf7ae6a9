/*
 * A stateless Acceptor singleton. Its class initializer builds and seals a TypeChains chain from
 * ChainStart(1) through two ChainNode links, with an at(…, 2) step between them.
 */
package io;

public final class ValueSetterSimple implements Acceptor {
    public static final ValueSetterSimple INSTANCE = new ValueSetterSimple();

    static {
        TypeChains.seal(TypeChains.link(ChainNode.class, TypeChains.at(TypeChains.link(ChainNode.class, new ChainStart(1)), 2)));
    }

    @Override // io.Acceptor
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback callback = (Callback) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
