package io

import android.app.Activity

/**
 * A vCard or MECARD; "add contact" opens the contacts app prefilled with its fields.
 */
class AddressBookResult(code: String, type: Int, id: Int) : HistoryItem(code, type, id) {
    @JvmField var name: String? = null
    @JvmField var phone: String? = null
    @JvmField var email: String? = null
    @JvmField var url: String? = null

    override fun addToContacts(activity: Activity) {
        ContactHelper.addContact(activity, name, phone, email)
    }
}
