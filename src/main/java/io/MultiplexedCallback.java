/*
 * Serves several callback roles, chosen by kind or by the method called. owner holds what each
 * role needs: an IOException for load errors, a MeasurementService for event and session tracking,
 * a zzr for the app set ID continuation, or an AdComponent for getResult. Each method casts owner
 * to its own type.
 */
package io;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.appset.zzr;

import java.io.IOException;
import java.util.Iterator;

public final class MultiplexedCallback implements KeyManager, ServiceLoader, TaskContinuation {

    public final int kind;
    public final Object owner;


    public MultiplexedCallback(int kind, Object state) {
        this.kind = kind;
        this.owner = state;
    }



    @Override
    public void onResult(Object input) {
        Object object = this.owner;

        switch (this.kind) {
            case 1:
            {
                // Kind 1 records event 6 with a ListenerEvent(5) payload at the collector's
                // current event time.
                AnalyticsCollector collector = (AnalyticsCollector) input;
                int tt = com.google.android.gms.internal.ads.g8.f1;
                int maxSize = ((com.google.android.gms.internal.ads.k8) object).n;
                collector.sendEvent(collector.currentEventTime(), 6, new ListenerEvent(5));
            }
                break;
            default:
            {
                // Any other kind hands the stored IOException to the load-error listener.
                LoadErrorListener listener = (LoadErrorListener) input;
                listener.onLoadError((IOException) object);
            }
                break;
        }
    }

    public void recordEvent(String event, Bundle paramBundle) {
        MeasurementService serviceHolder = (MeasurementService) this.owner;
        WorkerScheduler scheduler = serviceHolder.scheduler;
        MeasurementService.checkActive(scheduler);
        scheduler.checkOnWorkerThread();
        // Nothing is recorded while the service is disabled.
        if (!serviceHolder.isDisabled()) {
            String string = null;
            if (!paramBundle.isEmpty()) {
                // An empty event name becomes "auto". An empty bundle produces no string, so
                // nothing is stored.
                if (true == event.isEmpty()) {
                    event = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(event);
                Iterator iterator = paramBundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String val = paramBundle.getString(key);
                    // Each bundle key becomes a query parameter, e.g. event "open" with {src=qr}
                    // gives "open?src=qr".
                    builder.appendQueryParameter(key, val);
                }
                string = builder.build().toString();
            }
            if (!TextUtils.isEmpty(string)) {
                MeasurementPrefs prefs = serviceHolder.prefs;
                MeasurementService.checkInitialized(prefs);
                // Stores the encoded event and stamps the session start with the current time in
                // milliseconds.
                prefs.pendingEvent.set(string);
                serviceHolder.clock.getClass();
                long time = System.currentTimeMillis();
                prefs.sessionStart.set(time);
            }
        }
    }

    public boolean hasSessionStart() {
        MeasurementPrefs prefs = ((MeasurementService) this.owner).prefs;
        MeasurementService.checkInitialized(prefs);
        return prefs.sessionStart.get() > 0;
    }


    public boolean isSessionExpired() {
        if (this.hasSessionStart()) {
            MeasurementService serviceHolder = (MeasurementService) this.owner;
            serviceHolder.clock.getClass();
            long time = System.currentTimeMillis();
            MeasurementPrefs prefs = serviceHolder.prefs;
            MeasurementService.checkInitialized(prefs);
            // The time elapsed since the session start is compared with the configured
            // sessionTimeout value. E.g. a start of 1,000 and a current time of 1,801,500 give
            // 1,800,500, which is above a limit of 1,800,000, so the session has expired.
            long d = time - prefs.sessionStart.get();
            Flag flag = MeasurementFlags.sessionTimeout;
            if (d > serviceHolder.config.getLong(null, flag)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Object then(ScheduledTaskRunner task) {
        // Successful or canceled tasks pass through unchanged, as do failures that are not an
        // ApiException.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int errorCode = ((ApiException) exception).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 swap in the task from the owner's b_2.a().
                // Codes 43000 and 15 become failed tasks with the messages below. Any other code
                // passes through.
                if (errorCode != 43001 && errorCode != 43002 && errorCode != 43003 && errorCode != 17) {
                    if (errorCode == 43000) {
                        return TaskFactory.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (errorCode == 15) {
                        return TaskFactory.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((zzr) this.owner).b_2.a();
                }
            }
        }

        return task;
    }

    @Override
    public Object getResult() {
        return (AdComponent) this.owner;
    }

    public MultiplexedCallback(LoadDispatcher dispatcher, LoadInfo info, LoadData data, IOException error, boolean canceled) {
        // Builds a kind 2 callback that keeps only the error, which onResult delivers later.
        this.kind = 2;
        this.owner = error;
    }

}
