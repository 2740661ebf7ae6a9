/*
 * An Acceptor singleton whose accept never returns normally: a null target reaches throw null, and
 * any other target throws ClassCastException. The static block passes GuardTarget through
 * TypeChains bind, tag and seal.
 */
package io;

public final class ClassCastGuard2 implements Acceptor {
  public static final ClassCastGuard2 INSTANCE = new ClassCastGuard2();

  static {
    Class<GuardTarget> targetClass = GuardTarget.class;
    TypeChains.seal(TypeChains.bind(GuardTarget.class,
        TypeChains.tag(TypeChains.bind(targetClass, new IntConstant(1)), 2)));
  }

  @Override
  public final void accept(Object target, Object value) {
    if (target == null) {
      ValueSink sink = (ValueSink) value;
      throw null;
    }
    throw new ClassCastException();
  }
}
