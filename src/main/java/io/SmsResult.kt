package io

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * An SMSTO code: the message app opens with recipient and text; the recipient can be added to
 * the contacts.
 */
class SmsResult(code: String, type: Int, id: Int) : HistoryItem(code, type, id) {
    @JvmField var recipient: String? = null
    @JvmField var message: String? = null

    override fun sendSms(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$recipient"))
        intent.putExtra("sms_body", message)
        ContactHelper.startOrToast(activity, intent)
    }

    override fun addToContacts(activity: Activity) {
        ContactHelper.addContact(activity, null, recipient, null)
    }
}
