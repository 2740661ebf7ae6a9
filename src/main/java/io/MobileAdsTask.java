/*
 * Runs one of two jobs against an AdsInitializer, chosen by taskId. Id 0 marks initialization as
 * timed out unless it has already completed. Any other id reports that initialization finished.
 * The timeout path holds the initializer's monitor, records the elapsed time, reports the timeout
 * and fails initFuture. The finish path holds the event logger's monitor to send pending events at
 * most once, then notifies the status listener and sets initFinished.
 */
package io;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MobileAdsTask implements Runnable {
    public final int taskId;
    public final AdsInitializer owner;

    public MobileAdsTask(AdsInitializer owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                final AdsInitializer initializer = this.owner;
                synchronized (initializer) {
                    // Checking completed under the same monitor means no timeout is reported once
                    // initialization has completed.
                    if (initializer.completed) {
                        return;
                    }
                    AdsRuntime.INSTANCE.clock.getClass();
                    // Elapsed milliseconds since startTime, cast to int: for example, a start of
                    // 1000 and a current time of 6000 gives 5000.
                    initializer.recordStatus("com.google.android.gms.ads.MobileAds", (int)(SystemClock.elapsedRealtime() - initializer.startTime), "Timeout.", false);
                    initializer.eventLogger.logStatus("com.google.android.gms.ads.MobileAds", "timeout");
                    initializer.statusListener.onAdapterStatus("com.google.android.gms.ads.MobileAds", "timeout");
                    initializer.initFuture.setException(new Exception());
                }
                break;
            }
            default: {
                final AdsInitializer initializer = this.owner;
                final InitEventLogger eventLogger = initializer.eventLogger;
                synchronized (eventLogger) {
                    final FlagKey flag = AdsFlagKeys.REPORT_INIT_FINISHED;
                    // Runs only when the REPORT_INIT_FINISHED flag reads true and nothing has been
                    // reported yet. Setting reported afterwards limits the send to one pass.
                    if ((Boolean) AdsConfig.INSTANCE.flags.read(flag) && !eventLogger.reported) {
                        final HashMap hashMap = eventLogger.baseParams();
                        hashMap.put("action", "init_finished");
                        eventLogger.pendingEvents.add(hashMap);
                        // Every queued event is sent, including the init_finished event just
                        // added.
                        for (Map event : (ArrayList<Map>) eventLogger.pendingEvents) {
                            eventLogger.sink.send(event, false);
                        }
                        eventLogger.reported = true;
                    }
                }
                // Runs whatever the flag says, and outside the event logger's monitor.
                initializer.statusListener.onInitFinished();
                initializer.initFinished = true;
            }
        }
    }
}
