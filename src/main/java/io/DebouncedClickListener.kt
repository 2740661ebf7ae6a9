package io

import android.view.View
import kotlin.jvm.internal.Ref

/** Runs the action on a click unless the last run was less than [intervalMs] ago. */
class DebouncedClickListener(
    private val lastClick: Ref.LongRef,
    private val intervalMs: Long,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - lastClick.element < intervalMs) return
        lastClick.element = now
        action()
    }
}
