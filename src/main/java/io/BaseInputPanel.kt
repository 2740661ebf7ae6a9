package io

import android.view.View
import qr.barcode.scanner.activity.CreateActivity

/**
 * An input panel of the create screen: it makes its own view, tells the activity when its input
 * is complete (enableCreateButton / disableCreateButton) and builds the code's content.
 */
abstract class BaseInputPanel {
    /** Set by CreateActivity once the panel's view is attached. */
    @JvmField
    var activity: CreateActivity? = null

    /** Whether the activity was last told that the input is complete. */
    @JvmField
    var hasInput = false

    abstract fun createView(createActivity: CreateActivity): View

    /** The content of the code, or null before createView ran. */
    abstract fun buildContent(): String?

    /** The content for the create button, built from the current input. */
    open fun getText(): String? = buildContent()
}
