/*
 * create() returns one shared AppHelper, built once with 28, on every call.
 */
package io;

public final class DefaultSupplier extends ModifierNode implements ValueFactory {
  public static final AppHelper FACTORY = new AppHelper(28);
  public boolean enabled;

  @Override
  public final Object create() {
    return FACTORY;
  }
}
