package io;

/** Base of key parameters objects: says whether keys made from them carry an output-prefix variant. */
public abstract class KeyParameters {

  public abstract boolean hasVariant();
}
