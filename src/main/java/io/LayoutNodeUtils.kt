/*
 * For each child of the layout node behind a measure scope, takes one list of measurables. It uses
 * the lookahead lists when the parent is in a lookahead state and the regular lists otherwise. All
 * children are read in the same mode.
 */
package io

import androidx.compose.ui.node.LayoutNode

object LayoutNodeUtils {
    @JvmStatic
    fun collectMeasuredChildren(scope: LayoutMeasureScope): ArrayList<Any?> {
        // The scope must be a MeasureScopeWithLayoutNode, or the cast throws.
        return (scope as MeasureScopeWithLayoutNode).layoutNode.let { parent ->
            val isInLookAheadPass = parent.isMeasuringLookahead()
            parent.children.let {
                ArrayList<Any?>(it.size).apply {
                    for (i in 0 until it.size) {
                        add(if (isInLookAheadPass) it[i].childLookaheadMeasurables else it[i].childMeasurables)
                    }
                }
            }
        }
    }

    // An idle node takes the lookahead state of its nearest parent.
    @JvmStatic
    fun LayoutNode.isMeasuringLookahead(): Boolean {
        // States 1 and 3 count as lookahead, and 0 and 2 do not. State 4 climbs the parents until
        // another state is found; a root in state 4 throws.
        return when (this.layoutDelegate.layoutState.ordinal) {
            0 -> false
            1 -> true
            2 -> false
            3 -> true
            4 -> (parent
                ?: throw IllegalArgumentException("no parent for idle node")).isMeasuringLookahead()
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
