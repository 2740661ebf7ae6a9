/*
 * Abstract DestroyListener whose final onDestroy does nothing, so subclasses cannot override it.
 */
package io;

public abstract class DestroyNoOpBase implements DestroyListener {
    @Override
    public final void onDestroy() {
    }
}
