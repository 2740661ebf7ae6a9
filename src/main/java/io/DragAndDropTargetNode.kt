package io

import androidx.compose.ui.draganddrop.`DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`
import kotlin.jvm.internal.Ref

/**
 * A drag and drop target that forwards drag events to the target found under the event.
 */
class DragAndDropTargetNode : BaseNode(), KeyedNode, MoveTimeListener {
    // The target found under the last move event.
    @JvmField
    var previousSibling: DragAndDropTargetNode? = null

    // Another target that drag events are forwarded to.
    @JvmField
    var nextSibling: DragAndDropTargetNode? = null

    override val traverseKey: Any
        get() {
            return TraverseKeys.dragAndDropTarget
        }

    // Stored by setLastMoveTime.
    @JvmField
    var lastMoveTime = 0L

    /**
     * Drops both references so a detached node holds no other targets.
     */
    override fun onDetach() {
        previousSibling = null
        nextSibling = null
    }

    /**
     * Asks the forwarded-to targets whether they accept the event.
     */
    fun hasDescendantTarget(k: DragDropEvent): Boolean {
        // The hovered target is asked first.
        if (previousSibling != null) {
            return previousSibling!!.hasDescendantTarget(k)
        } else {
            // else, ask the other target.
            return when (nextSibling) {
                // Returns false when neither target is set.
                null -> false
                else -> nextSibling!!.hasDescendantTarget(k)
            }
        }
    }

    /**
     * Unlike hasDescendantTarget, nextSibling takes precedence over the hovered target here and in
     * notifyDrop.
     */
    fun notifyEntered(k: DragDropEvent) {
        when (nextSibling) {
            // Without the other target, notify the hovered one
            null -> previousSibling?.notifyEntered(k)
            else -> nextSibling!!.notifyEntered(k)
        }
    }

    fun notifyExited(k: DragDropEvent) {
        nextSibling?.notifyExited(k)
        previousSibling?.notifyExited(k)
        // Cleared so that the next move searches again and enters a target afresh.
        previousSibling = null
    }

    fun dispatchMoved(k: DragDropEvent) {
        val lastTarget = previousSibling
        // Reuses the last target while the event stays inside its bounds, so no descendant
        // traversal runs.
        val currentSibling: DragAndDropTargetNode? =
            if (lastTarget != null && NodeBounds.contains(lastTarget, EventPositions.positionOf(k))) {
                // Still inside the last target
                lastTarget
            } else if (!node.isAttached) {
                // A detached node does not traverse, so any previous target is exited below.
                null
            } else {
                // Look for the first descendant target under the event
                val match = Ref.ObjectRef<Any?>()
                NodeTraversal.traverseDescendants(
                    this,
                    `DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`(match, this, k)
                )
                // The traversal stores its first match in the ref, which stays null when no target
                // is found.
                match.element as DragAndDropTargetNode?
            }
        previousSibling?.let { previous ->
            if (currentSibling == null) {
                nextSibling?.let {
                    // Notify of entry
                    it.notifyEntered(k)
                    // Forward the move event
                    it.dispatchMoved(k)
                }
                // Notify of exit
                previous.notifyExited(k)
            } else {
                // A new target is entered and sent the move before the old one is exited.
                if (currentSibling != previous) {
                    // Notify of entry
                    currentSibling.notifyEntered(k)
                    // Forward the move event
                    currentSibling.dispatchMoved(k)
                    // Notify of exit
                    previousSibling?.notifyExited(k)
                } else {
                    // Forward the move event
                    currentSibling.dispatchMoved(k)
                }
            }
        }
        // previousSibling still holds the last target here.
        if (currentSibling != null && previousSibling == null) {
            //  Notify of entry
            currentSibling.notifyEntered(k)
            // Forward the move event
            currentSibling.dispatchMoved(k)
            // Notifying of exit
            nextSibling?.notifyExited(k)
        } else if (currentSibling == null && previousSibling == null) {
            // Forward the move event
            nextSibling?.dispatchMoved(k)
        }

        // Stored only after all notifications, so the next move compares against this target.
        previousSibling = currentSibling
    }

    fun notifyDrop(k: DragDropEvent) {
        when (nextSibling) {
            null -> previousSibling?.notifyDrop(k)
            else -> nextSibling!!.notifyDrop(k)
        }
    }

    override fun setLastMoveTime(t: Long) {
        lastMoveTime = t
    }
}
