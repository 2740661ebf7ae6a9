/*
 * Cancel detaches the callback from the dispatcher, reports cancellation first if it is the
 * dispatcher's c, drops this handle and fires the enabled-changed hook once.
 */
package io

internal class BackPressedCancellable(
    private val dispatcher: androidx.activity.c,
    private val callback: BackPressedCallback,
) : Cancellable {
    override fun cancel() {
        dispatcher.b.remove(callback)
        if (dispatcher.c == callback) {
            callback.handleOnBackCancelled()
            dispatcher.c = null
        }
        callback.cancellables.remove(this)
        callback.enabledChangedCallback?.invoke()
        callback.enabledChangedCallback = null
    }
}
