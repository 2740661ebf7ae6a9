/*
 * Push and trigger logging: a programmatic trigger goes to the Crashlytics log and to the crash
 * core's LogStore, and a shown push dialog is reported as the analytics event push_dialog_show
 * with from, result and a bucketed duration, after which the push's callback is told.
 */
package io;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import kotlin.Pair;

public abstract class PushLogger {

    public static final LazyRef crashlyticsLogger = kotlin.a.a(new IndexedInitializer(24));

    public static WeakReference activityRef;

    public static void logProgrammaticTrigger(String str) {
        // The same message goes to both logs, so it shows up in either record.
        FirebaseCrashlytics.getInstance().log(str);
        CrashCore core = CrashReporter.getInstance().core;
        "Programmatically trigger: ".concat(str);
        CrashLogHelper.ensureReady();
        ((LogStore) core.controller.logStore).writeLog(str);
    }

    public static void reportPushDialogShown(String result, long duration, InAppPushData pushData) {
        Pair fromPair = new Pair("from", pushData.title);
        Pair resultPair = new Pair("result", result);
        long normalizedDuration;
        // For example, 450 ms becomes (450 + 199) / 200 * 200 = 600, 200 ms stays 200, and 10000
        // ms or more becomes 10000.
        long tenSeconds = 10 * 1000;
        // Round up to the next 200 ms step, capped at ten seconds.
        if (duration <= 0L) {
            normalizedDuration = 0;
        }
        else if (duration < tenSeconds) {
            normalizedDuration = (((duration + 200) -1)/ 200) * 200;
        }
        else {
            normalizedDuration = tenSeconds;
        }
        // The cast to int is lossless because the value is at most 10000.
        Pair durationPair = new Pair("duration", (int) normalizedDuration);

        AnalyticsLogger.logEvent("push_dialog_show", BundleFactory.bundleOf(new Pair[] {fromPair, resultPair, durationPair}));
        if (pushData instanceof InAppPushData) {
            PushCallback callback = pushData.callback;
            // The callback is notified only when the push carries one.
            if (callback != null) {
                ((DialogPushCallback) callback).notifyShown();
            }
        }
    }
}
