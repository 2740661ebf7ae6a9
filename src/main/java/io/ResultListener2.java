/*
 * A Modifier element that is handed a Resolver through onResult.
 */
package io;

public interface ResultListener2 extends androidx.compose.ui.Modifier.Element {
    void onResult(Resolver resolver);
}
