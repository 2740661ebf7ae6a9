/*
 * Rebuilds the RemoteViews of one home screen widget and pushes them through AppWidgetManager. It
 * pads the container so its content area becomes a centred square, picks the label from whether
 * CreditManager reports a free user, and makes a tap send an ACTION_CLICK broadcast to
 * DailyScannerWidgetProvider.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.RemoteViews;

import kotlin.Lazy;

import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider;
import qr.barcode.scanner.camerax.anyscan.CreditManager;

/**
 * ═══════════════════════════════════════════════════════════════════
 *  ScannerWidgetUpdater.java
 *  Shared logic to update a single widget's appearance.
 * ═══════════════════════════════════════════════════════════════════
 */
public abstract class ScannerWidgetUpdater {

    /**
     * Updates the visual appearance of a single widget: padding, text, tap intent.
     */
    public static final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_scanner);

        // An id of -1 skips the padding step only; text, tap intent and the update still run.
        if (appWidgetId != -1) {
            float density = context.getResources().getDisplayMetrics().density;
            BaseBundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Widget size options are in dp, so multiplying by density gives the pixels that
            // setViewPadding expects.
            float minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * density;
            float maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) * density;
            // The shorter side becomes the square; with minWidth 300 and maxHeight 200 pixels,
            // minSide is 200, horizontal padding 50 on each side and vertical padding 0.
            float minSide = (int) Math.min(minWidth, maxHeight);
            int hPadding = (int) ((minWidth - minSide) / 2f);
            int vPadding = (int) ((maxHeight - minSide) / 2f);
            views.setViewPadding(R.id.widget_container, hPadding, vPadding, hPadding, vPadding);
        }

        // Reads the shared anyscan state; the value itself is not used here.
        Lazy anyScanLazy = CreditManager.cacheLazy;
        // Free users see the daily_credit text, all others widget_go_scan.
        boolean freeUser = CreditManager.isFreeUser();
        views.setTextViewText(R.id.widget_text, context.getString(freeUser ? R.string.daily_credit : R.string.widget_go_scan));

        Intent clickIntent = new Intent(context, DailyScannerWidgetProvider.class);
        clickIntent.setAction("all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_CLICK");
        // Request code 0 with the same explicit intent means every widget shares one
        // PendingIntent, and the broadcast carries no widget id; FLAG_IMMUTABLE keeps receivers
        // from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, clickIntent,
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
