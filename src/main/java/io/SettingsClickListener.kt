/*
 * Handles one settings-screen click, chosen by the action code fixed at construction. Code 0 opens
 * the VIP flow, 1 shows a RateDialog, 2 shows a PromptDialogFragment, 3 shares a store link as
 * plain text, 4 opens feedback, 5 starts AboutActivity, and any other value asks the launcher to
 * pin the daily scanner widget. A separate instance serves each button. Several branches assert
 * hostActivity with !!, so they throw if it is null.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.fragment.app.FragmentActivity

import qr.barcode.scanner.activity.AboutActivity
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider
import qr.barcode.scanner.fragment.SettingsFragment

class SettingsClickListener(val fragment: SettingsFragment, val action: Int) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val settingsFragment = fragment
        when (action) {
            0 -> {
                VipLauncher.start(settingsFragment.requireActivity(), "setting")
            }
            1 -> {
                val hostActivity = settingsFragment.hostActivity!!
                val sourceDialog = RateDialog()
                sourceDialog.source = "settings"
                sourceDialog.show(hostActivity.supportFragmentManager, null)
            }
            2 -> {
                PromptDialogFragment().show((settingsFragment.hostActivity as FragmentActivity).supportFragmentManager, PromptDialogFragment::class.simpleName)
            }
            3 -> {
                val fragmentActivity = settingsFragment.hostActivity
                // The share text is the localized share label followed by a store listing link
                // built from this app's package name.
                val shareString =
                        fragmentActivity!!.resources.getString(R.string.share) + " https://play.google.com/store/apps/details?id=" + fragmentActivity.packageName
                // startActivity throws ActivityNotFoundException when no app handles ACTION_SEND.
                // The catch swallows that and any other exception, so the click then does nothing.
                try {
                    val shareIntent = Intent()
                    shareIntent.action = "android.intent.action.SEND"
                    shareIntent.putExtra("android.intent.extra.TEXT", shareString)
                    shareIntent.type = "text/plain"
                    fragmentActivity.startActivity(shareIntent)
                } catch (exception: Exception) {
                    // Sharing is best effort; failures are ignored
                }
            }
            4 -> {
                FeedbackLauncher.open(settingsFragment.requireActivity(), "", "", "settings")
            }
            5 -> {
                val aboutIntent = Intent()
                aboutIntent.setClass(settingsFragment.hostActivity!!, AboutActivity::class.java)
                settingsFragment.hostActivity!!.startActivity(aboutIntent)
            }
            else -> {
                // requestPinAppWidget exists only from API 26, so on older versions this click
                // does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    val appWidgetManager = AppWidgetManager.getInstance(settingsFragment.requireContext())
                    val componentName = ComponentName(
                            settingsFragment.requireContext(),
                            DailyScannerWidgetProvider::class.java
                    )
                    // This broadcast is addressed to the widget provider and carries the add
                    // action plus an extra marking the origin as setting.
                    val pinnedWidgetCallbackIntent =
                            Intent(
                                            settingsFragment.requireContext(),
                                            DailyScannerWidgetProvider::class.java
                                    )
                                    .apply {
                                        setAction(
                                                "all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_WIDGET_ADD"
                                        )
                                        putExtra(
                                                "all.qrcodescanner.barcode.qrcode.scanner.extra_from",
                                                "setting"
                                        )
                                    }
                    // The PendingIntent uses request code 0 with these flags, and the system sends
                    // it only after the widget is actually pinned.
                    val callbackIntent =
                            PendingIntent.getBroadcast(
                                    settingsFragment.requireContext(),
                                    0,
                                    pinnedWidgetCallbackIntent,
                                    201326592
                            )
                    // No extras bundle is passed. The call returns false without pinning when the
                    // launcher does not support pinning, and that result is ignored here.
                    appWidgetManager.requestPinAppWidget(componentName, null, callbackIntent)
                }
            }
        }
    }
}
