package io

import androidx.recyclerview.widget.AsyncListDiffer

/**
 * Keeps the history adapter's selection array the size of its list: when a new list is in place,
 * the selection starts over with every row unchecked.
 */
class DiffListListener(private val adapter: HistoryAdapter) : AsyncListDiffer.ListListener<Any> {
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        adapter.selected = BooleanArray(currentList.size)
    }
}
