/*
 * Exposes an optional requester to a modifier node. Attaching and detaching each pass this node to
 * the requester's a_2 members, but only when the requester is a BringIntoViewRequesterImpl. Any
 * other requester type, or null, leaves both callbacks doing nothing.
 */
package io

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

class BringIntoViewModifier : ModifierNodeBase() {
    
    var bringIntoViewRequester: ViewRequester? = null
    
    override val shouldAutoInvalidate: Boolean
        get() = false
    
    override fun onAttach() {
        // Remove first so the node is registered only once
        val requester = bringIntoViewRequester
        if (requester is BringIntoViewRequesterImpl) {
            requester.a_2.l(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.a_2.c(this)
        }
        bringIntoViewRequester = requester
    }
    
    override fun onDetach() {
        val requester = bringIntoViewRequester
        // Detach makes only the a_2.l call, the same call onAttach makes first, and skips the
        // a_2.c call.
        if (requester is BringIntoViewRequesterImpl) {
            requester.a_2.l(this)
        }
    }
}
