package io;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Logs when the ads SDK has finished starting: how long it took since the given start time, and
 * each adapter's state.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final long startTime;

    public AdsInitListener(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        long took = System.currentTimeMillis() - startTime;
        for (Map.Entry<String, AdapterStatus> entry : status.getAdapterStatusMap().entrySet()) {
            AdLog.info("Adapter " + entry.getKey() + ": " + entry.getValue().getInitializationState()
                    + " " + entry.getValue().getDescription());
        }
        AdEvents.log("ad_init_done", String.valueOf(took));
    }
}
