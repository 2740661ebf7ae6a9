/*
 * App widget provider for a daily check-in widget. onReceive handles two custom actions: a click
 * opens MainActivity with the check-in action, and a widget-add is logged with its source. Any
 * other broadcast refreshes every instance of this provider. onEnabled and onDisabled keep the
 * "enabled_widgets" preference string in step by adding or removing "check_in_widget".
 */
package qr.barcode.scanner.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import androidx.core.os.BundleKt;

import io.AnalyticsLogger;
import io.AppContextProvider;
import io.DeepLearnPrefs;
import io.ScannerWidgetUpdater;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import qr.barcode.scanner.activity.MainActivity;

public final class DailyScannerWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(@NonNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Runs first so standard broadcasts reach onUpdate, onDeleted, onEnabled and onDisabled
        // before the custom handling below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // Switch on hashCode with an equals check per case; equals guards against other
            // strings with the same hash, and unmatched actions break out to the refresh below.
            switch(action.hashCode()) {
                case -1685547758:
                    if (action.equals("all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_CLICK")) {
                        Intent intent2 = new Intent(context, MainActivity.class);
                        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP; NEW_TASK
                        // is needed to start an activity from a receiver context.
                        intent2.setFlags(335544320);
                        intent2.setAction("all.qrcodescanner.barcode.qrcode.scanner.action_daily_check_in");
                        intent2.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", "checkin_widget");
                        AnalyticsLogger.logEvent("widget_click");
                        context.startActivity(intent2);
                        return;
                    }
                    break;
                case -638244196:
                    if (action.equals("all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_WIDGET_ADD")) {
                        String from = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from");
                        // The "from" extra may be null if the sender omitted it; it is bundled
                        // as-is.
                        Pair[] pairs = new Pair[]{new Pair<>("from", from)};
                        AnalyticsLogger.logEvent("widget_add", BundleKt.bundleOf(pairs));
                        return;
                    }
            }
        }

        // Reached for every action not returned above, including standard update broadcasts, which
        // thus also pass through onUpdate via super.onReceive.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, DailyScannerWidgetProvider.class));
        int[] ids = widgetIds;
        int count = widgetIds.length;

        for(int index = 0; index < count; ++index) {
            int widgetId = ids[index];
            ScannerWidgetUpdater.updateWidget(context, manager, widgetId);
        }

    }

    @Override
    public void onUpdate(@NonNull Context context, @NotNull AppWidgetManager manager, @NotNull int[] widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(widgetIds, "appWidgetIds");
        int[] ids = widgetIds;
        int count = widgetIds.length;

        for(int index = 0; index < count; ++index) {
            int widgetId = ids[index];
            ScannerWidgetUpdater.updateWidget(context, manager, widgetId);
        }

    }

    @Override
    public void onDeleted(@NonNull Context context, @NotNull int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AnalyticsLogger.logEvent("widget_del");
    }

    @Override
    public void onEnabled(@NonNull Context context) {
        super.onEnabled(context);
        String currentWidgets = DeepLearnPrefs.getEnabledWidgets();
        // The contains check prevents repeats; the name is appended with no separator, so ""
        // becomes "check_in_widget" and "a_widget" becomes "a_widgetcheck_in_widget".
        if (!StringsKt.contains(currentWidgets, "check_in_widget", false)) {
            String value = currentWidgets.concat("check_in_widget");
            // Writes through the application context from AppContextProvider, not the context
            // passed in.
            DeepLearnPrefs.putString(AppContextProvider.getApp(), "enabled_widgets", value);
        }

    }

    @Override
    public void onDisabled(@NonNull Context context) {
        super.onDisabled(context);
        String currentWidgets = DeepLearnPrefs.getEnabledWidgets();
        // Removes every occurrence of the name, leaving the rest of the string unchanged.
        String value = StringsKt.replace(currentWidgets, "check_in_widget", "", false);
        DeepLearnPrefs.putString(AppContextProvider.getApp(), "enabled_widgets", value);
    }
}
