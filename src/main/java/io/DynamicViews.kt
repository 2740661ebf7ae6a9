@file:JvmName("DynamicViews")

package io

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Creates a view of viewClass for this group's context (with defStyleAttr when it is not 0), lets
 * init set it up, and adds it as the group's last child.
 */
fun <T : View> ViewGroup.addDynamicView(viewClass: Class<T>, defStyleAttr: Int, init: (T) -> Any?): T {
    val view = if (defStyleAttr == 0) {
        viewClass.getConstructor(Context::class.java).newInstance(context)
    } else {
        viewClass.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
            .newInstance(context, null, defStyleAttr)
    }
    init(view)
    addView(view)
    return view
}
