package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast

/**
 * Intents of the result actions that hand a result to another app (mail, contacts, messages).
 */
object ContactHelper {
    /** Opens a mail composer with the e-mail result's address, subject and body. */
    @JvmStatic
    fun saveContact(activity: Activity, to: String?, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to ?: ""))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startOrToast(activity, intent)
    }

    /** Opens the contacts app's insert screen with the given fields. */
    @JvmStatic
    fun addContact(activity: Activity, name: String?, phone: String?, email: String?) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
        startOrToast(activity, intent)
    }

    @JvmStatic
    fun startOrToast(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}
