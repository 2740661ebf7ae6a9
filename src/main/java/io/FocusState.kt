/*
 * Holds a focused flag, eight optional FocusRequester links for directional, next, previous, enter
 * and exit moves, and the enter and exit handlers, which are stored as Lambda.
 */
package io

import kotlin.jvm.internal.Lambda

class FocusState : FocusOptions {
    override var focused: Boolean = false
    /**
     * Each requester stays null until assigned, and none is read by this class itself.
     */
    @JvmField var upFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var downFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var leftFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var rightFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var nextFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var previousFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var enterFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var exitFocus: androidx.compose.ui.focus.FocusRequester? = null
    @JvmField var enterHandler: Lambda<*>? = null
    @JvmField var exitHandler: Lambda<*>? = null

    override fun setEnterHandler(handler: (Any?) -> Any?) {
        // Handlers are stored as Lambda, so a handler that is not a Lambda throws
        // ClassCastException.
        enterHandler = handler as Lambda<*>
    }

    /**
     * Casts the same way as setEnterHandler, so a handler that is not a Lambda throws here too.
     */
    override fun setExitHandler(handler: (Any?) -> Any?) {
        exitHandler = handler as Lambda<*>
    }
}
