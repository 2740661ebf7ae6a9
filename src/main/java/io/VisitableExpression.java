/*
 * Default Modifier.Element behaviour for a single element: foldIn applies the function once to the
 * initial value and this element, and all returns the predicate's answer for this element alone.
 */
package io;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface VisitableExpression extends Modifier.Element {
    @Override // Modifier.Element
    default <R> R foldIn(R obj, Function2<? super R, ? super Modifier.Element, ? extends R> function2Lambda) {
        return function2Lambda.invoke(obj, this);
    }

    @Override // Modifier.Element
    default boolean all(Function1<? super Modifier.Element, Boolean> clickCallback) {
        return ((Boolean) clickCallback.invoke(this)).booleanValue();
    }
}
