/*
 * A stateless Acceptor singleton. Its class initializer builds and seals a TypeChains chain from
 * ChainStart(1) through four nested ChainNode links, applying at with positions 2, 3 and 4 in
 * turn.
 */
package io;

public final class ValueSetterSingleton implements Acceptor {
    public static final ValueSetterSingleton INSTANCE = new ValueSetterSingleton();

    static {
        TypeChains.seal(TypeChains.link(ChainNode.class, TypeChains.at(TypeChains.link(ChainNode.class, TypeChains.at(TypeChains.link(ChainNode.class, TypeChains.at(TypeChains.link(ChainNode.class, new ChainStart(1)), 2)), 3)), 4)));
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
