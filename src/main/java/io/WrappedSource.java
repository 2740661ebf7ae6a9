/*
 * Wraps one SourceElement in delegate so it can act as a VisitableExpression.
 */
package io;

public final class WrappedSource implements VisitableExpression {
  public final SourceElement delegate;

  public WrappedSource(SourceElement delegate) {
    this.delegate = delegate;
  }
}
