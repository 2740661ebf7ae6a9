/*
 * An Acceptor that rejects every input: null throws NullPointerException after the context is cast
 * to AcceptorContext, and anything else throws ClassCastException.
 */
package io;

public final class ClassCastGuard implements Acceptor {
  public static final ClassCastGuard INSTANCE = new ClassCastGuard();

  @Override public void accept(Object input, Object context) {
    if (input == null) {
      AcceptorContext acceptorContext = (AcceptorContext) context;
      throw new NullPointerException();
    }

    throw new ClassCastException();
  }

  static {
    // Registers a nested SchemaTypeA chain with Reflect once, when the class loads.
    Reflect.register(TypeChains.link(SchemaTypeA.class, TypeChains.tag(TypeChains.link(SchemaTypeA.class,  TypeChains.tag(TypeChains.link(SchemaTypeA.class,  new IntConstant(1)), 2)), 3)));
  }
}
