package io

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider

/** The check-in widget on the home screen: whether it is there, and asking the launcher to add it. */
object WidgetHelper {
    private fun provider() = ComponentName(AppContextProvider.getApp(), DailyScannerWidgetProvider::class.java)

    /** Whether a check-in widget is on the home screen. */
    @JvmStatic
    fun hasWidget(): Boolean =
        AppWidgetManager.getInstance(AppContextProvider.getApp()).getAppWidgetIds(provider()).isNotEmpty()

    /** Whether the launcher lets the app ask to add a widget (API 26 and up). */
    @JvmStatic
    fun isAvailable(): Boolean =
        Build.VERSION.SDK_INT >= 26 && AppWidgetManager.getInstance(AppContextProvider.getApp()).isRequestPinAppWidgetSupported

    /** Asks the launcher to add the widget; [callback] is sent once it was added. */
    @JvmStatic
    fun requestPin(manager: AppWidgetManager, component: ComponentName, callback: PendingIntent?): Boolean =
        Build.VERSION.SDK_INT >= 26 && manager.requestPinAppWidget(component, null, callback)
}
