package io

import android.view.View

/** Sends a view's clicks to a click callback (the callbacks take the clicked view). */
object ViewClicks {
    @JvmStatic
    fun bind(view: View, callback: (View) -> Any?) {
        view.setOnClickListener { callback(it) }
    }
}
