package io

import qr.barcode.scanner.activity.MainActivity

/** Selects a bottom-navigation tab once the navigation view is laid out (kind 4: restoring the saved tab). */
class SelectTabRunnable(val tabId: Int, val kind: Int, val activity: MainActivity) : Runnable {
    override fun run() {
        activity.binding.navigation.selectedItemId = tabId
    }
}
