package io;

/**
 * Implementations are notified through onResult with the Resolver to use.
 */
public interface ResultListener2 extends VisitableExpression {
    void onResult(Resolver resolver);
}
