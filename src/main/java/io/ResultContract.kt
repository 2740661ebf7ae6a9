/*
 * The kind picks which AndroidX contract both methods delegate to: picking content for 0, starting
 * an activity for any other value.
 */
package io

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contracts the screens register: 0 picks content (an image), 2 starts an activity for its result. */
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val getContent = ActivityResultContracts.GetContent()
    private val forResult = ActivityResultContracts.StartActivityForResult()

    /**
     * The input must match the kind: a String MIME type for 0, an Intent otherwise. A mismatch
     * throws ClassCastException.
     */
    override fun createIntent(context: Context, input: Any?): Intent =
        if (kind == 0) getContent.createIntent(context, input as String) else forResult.createIntent(context, input as Intent)

    /**
     * Kind 0 yields a Uri or null; other kinds yield an ActivityResult.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 0) getContent.parseResult(resultCode, intent) else forResult.parseResult(resultCode, intent)
}
