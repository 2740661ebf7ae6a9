/*
 * ResultProvider whose provideDefault always returns null, with no other behavior.
 */
package io;

public final class NullResultProvider extends ResultProvider {

    @Override
    public final Object provideDefault() {
        return null;
    }
}
