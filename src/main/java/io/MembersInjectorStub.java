/*
 * Provides one shared Acceptor instance; its static initializer passes nested FieldTag bindings,
 * tagged 1, 2 and 3, to RegistryUtils.build when the class loads.
 */
package io;

public final class MembersInjectorStub implements Acceptor {
  public static final MembersInjectorStub INSTANCE = new MembersInjectorStub();

  static {
    Class<FieldTag> tagType = FieldTag.class;
    Class<FieldTag> nestedTagType = FieldTag.class;
    RegistryUtils.build(RegistryUtils.bind(FieldTag.class, RegistryUtils.withTag(RegistryUtils.bind(nestedTagType, RegistryUtils.withTag(RegistryUtils.bind(tagType, new TagValue(1)), 2)), 3)));
  }

  /**
   * A null obj raises NullPointerException through throw null; any other obj raises
   * ClassCastException.
   */
  @Override
  public final void accept(Object obj, Object delegateContext) {
    if (obj == null) {
      EncoderContext encoderContext = (EncoderContext) delegateContext;
      throw null;
    }
    throw new ClassCastException();
  }
}
