/*
 * A singleton acceptor whose class initialization registers a two-level map keyed by SchemaTypeA.
 * Its accept method never returns normally.
 */
package io;

public final class DeserializerRegistrar implements Acceptor {
  public static final DeserializerRegistrar INSTANCE = new DeserializerRegistrar();

  static {
    // This runs once, when the class is initialized, right after INSTANCE is created.
    RegistryUtils.register(
            MapBuilder2.pair(
                    SchemaTypeA.class,
                    MapBuilder2.wrap(
                            MapBuilder2.pair(
                                    SchemaTypeA.class,
                                    new IntConstant(1)),
                            2)));
  }

  @Override
  public final void accept(Object instance, Object context) {
    if (instance == null) {
      AcceptorContext acceptorContext = (AcceptorContext) context;
      // throw null raises NullPointerException, so a null instance fails with that.
      throw null;
    }
    // A non-null instance always gets ClassCastException.
    throw new ClassCastException();
  }
}
