/*
 * Singleton Acceptor whose accept never returns normally. Loading the class runs a static block
 * that registers a wrapped RegistrarFactory for Registrable.
 */
package io;

public final class FailingConverter implements Acceptor {
  public static final FailingConverter INSTANCE = new FailingConverter();

  @Override
  public final void accept(Object parent, Object node) {
    // A null parent takes this branch, where node must be a ValueSink or the cast fails first.
    if (parent == null) {
      ValueSink sink = (ValueSink) node;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }

  static {
    RegistryUtils.register(RegistryUtils.wrap(Registrable.class, new RegistrarFactory(1)));
  }
}
