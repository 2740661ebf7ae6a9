package io

/**
 * Focus settings of a node: whether it can take focus, and the handlers run when focus enters or
 * leaves it (FocusState keeps them).
 */
interface FocusOptions {
    var focused: Boolean

    fun setEnterHandler(handler: (Any?) -> Any?)

    fun setExitHandler(handler: (Any?) -> Any?)
}
