package io

import android.graphics.Color
import android.graphics.Typeface
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/** Adds views made in code to a layout. */
object ViewFactory {
    /**
     * Makes a view of [type] (its (Context) constructor; in the theme [themeRes] when not 0),
     * lets [init] fill it and adds it at the end of [parent].
     */
    @JvmStatic
    fun <T : android.view.View> addChild(parent: ViewGroup, type: Class<T>, themeRes: Int, init: (T) -> Unit): T {
        val context = if (themeRes != 0) ContextThemeWrapper(parent.context, themeRes) else parent.context
        val view = type.getConstructor(android.content.Context::class.java).newInstance(context)
        init(view)
        parent.addView(view)
        return view
    }
}

/** Fills a table row with one cell per text, bold for the header row. */
private fun TableRow.addCells(cells: List<String>, header: Boolean) {
    val pad = SizeUtils.dp2px(8f)
    for (cell in cells) {
        addView(TextView(context).apply {
            text = cell
            setPadding(pad, pad, pad, pad)
            if (header) setTypeface(typeface, Typeface.BOLD)
        })
    }
}

/** Row fillers of ComponentBinder's tables; kind 20 is the header row of [payload] (its titles). */
class DispatchCallback(private val kind: Int, private val payload: Any?) : (TableRow) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: TableRow) {
        when (kind) {
            20 -> row.addCells(payload as List<String>, true)
        }
    }
}

/**
 * Fills data row [index] of a table with [cells]; with [stripe] 1, odd rows get a light
 * background so the rows read apart.
 */
class IndexedRowCallback(private val index: Int, private val stripe: Int, private val cells: List<String>) : (TableRow) -> Unit {
    override fun invoke(row: TableRow) {
        row.addCells(cells, false)
        if (stripe == 1 && index % 2 == 1) row.setBackgroundColor(Color.parseColor("#F5F8FA"))
    }
}
