/*
 * Pairs a reflective Type with a parse step over a retrofit2 Call.
 */
package io;

import java.lang.reflect.Type;

public abstract interface TypeAwareParser
{
  public abstract Type getType();

  public abstract Object parse(retrofit2.Call parser);
}
