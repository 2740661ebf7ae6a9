package io

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff rules of the history list: a row is the same item when its time is, and it is unchanged
 * when the items are equal (time, source, like status, version). kind names the call site.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as HistoryItem).time == (newItem as HistoryItem).time

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
