/*
 * Abstract factory producing a retrofit2.CallAdapter for a response type and its annotations.
 */
package io;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
  public abstract retrofit2.CallAdapter createConverter(Type responseType, Annotation[] annotations);
}
