package io;

public interface VisitableExpression extends ComposeModifier {
    @Override // io.ComposeModifier
    default Object fold(Object obj, Function2Lambda function2Lambda) {
        return function2Lambda.invoke(obj, this);
    }

    @Override // io.ComposeModifier
    default boolean visit(ClickCallback clickCallback) {
        return ((Boolean) clickCallback.visit(this)).booleanValue();
    }
}
