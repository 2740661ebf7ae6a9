package io

import android.app.Activity
import android.view.View

/**
 * An action button of the result card: runs the action at position pos of the result's actions.
 */
class ResultActionClickListener(
    private val result: HistoryItem,
    private val activity: Activity,
    private val pos: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        HistoryItem.performAction(result, pos, activity)
    }
}
