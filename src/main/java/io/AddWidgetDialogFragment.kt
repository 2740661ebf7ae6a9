package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider
import qr.barcode.scanner.camerax.anyscan.CreditManager

/**
 * The dialog that offers the check-in widget: its button asks the launcher to add the widget
 * (the widget reports the add with ACTION_WIDGET_ADD). [flag] is set when it is offered to a user
 * out of credits: adding the widget then earns the widget reward on the scan tab.
 */
class AddWidgetDialogFragment : DialogFragment() {
    @JvmField
    var flag = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_add_widget, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.widget_add_btn).setOnClickListener { addWidget() }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }

    /** ClickDispatcher kind 1: asks to pin the widget (API 26 and up), then closes. */
    fun addWidget() {
        if (Build.VERSION.SDK_INT >= 26) {
            // Flag 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
            val callback = PendingIntent.getBroadcast(
                requireContext(), 0,
                Intent(requireContext(), DailyScannerWidgetProvider::class.java)
                    .setAction("all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_WIDGET_ADD")
                    .putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", "widget_dialog"),
                201326592
            )
            WidgetHelper.requestPin(
                AppWidgetManager.getInstance(requireContext()),
                ComponentName(requireContext(), DailyScannerWidgetProvider::class.java),
                callback
            )
        }
        dismiss()
    }

    companion object {
        /**
         * Shows the dialog, then bumps the shown count and stores the show time. A first show
         * turns a missing count of 0 into 1. (AppHelper.showWidgetDialog is this.)
         */
        @JvmStatic
        fun show(activity: FragmentActivity, from: String, flag: Boolean) {
            val dialog = AddWidgetDialogFragment()
            dialog.flag = flag
            dialog.show(activity.supportFragmentManager, AddWidgetDialogFragment::class.java.simpleName)
            if (flag) {
                CreditManager.shownOnce = true
            }
            val count = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getLong("widget_dialog_pop_cnt", 0L) + 1L
            DeepLearnPrefs.putLong(AppContextProvider.getApp(), "widget_dialog_pop_cnt", count, false)
            DeepLearnPrefs.putLong(AppContextProvider.getApp(), "last_widget_dialog_pop", System.currentTimeMillis(), false)
            AnalyticsLogger.logEvent("widget_dialog_show", bundleOf("from" to from))
        }
    }
}
