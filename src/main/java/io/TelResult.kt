/*
 * Acts on a stored phone number: dialing and texting build tel: and smsto: intents for
 * ContactHelper.startOrToast, and adding passes the number to ContactHelper.addContact.
 */
package io

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * A phone number: it can be called, texted, or added to the contacts.
 */
class TelResult(code: String, type: Int, id: Int) : HistoryItem(code, type, id) {
    /**
     * Set after construction; each action reads it at call time.
     */
    @JvmField var number: String? = null

    override fun dialPhone(activity: Activity) {
        ContactHelper.startOrToast(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    override fun sendSms(activity: Activity) {
        ContactHelper.startOrToast(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))
    }

    override fun addToContacts(activity: Activity) {
        ContactHelper.addContact(activity, null, number, null)
    }
}
