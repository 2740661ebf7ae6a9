/*
 * A singleton acceptor whose class initialization registers a single pair keyed by SchemaTypeA.
 * Its accept method never returns normally.
 */
package io;

public final class SerializerRegistrar implements Acceptor {

  public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

  static {
    // The IntConstant is registered directly, not wrapped in a nested map, and this happens once
    // at class initialization.
    RegistryUtils.register(
            MapBuilder2.pair(
                    SchemaTypeA.class,
                    new IntConstant(1)));
  }

  @Override
  public final void accept(Object instance, Object context) {
    if (instance == null) {
      AcceptorContext acceptorContext = (AcceptorContext) context;
      // throw null raises NullPointerException; non-null instances get ClassCastException.
      throw null;
    }
    throw new ClassCastException();
  }
}
