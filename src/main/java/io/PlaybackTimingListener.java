/*
 * Listener that turns ad lifecycle callbacks into timings and counters on a shared
 * PlaybackMetrics. onStart(AdRequestContext) opens a session, onPlay opens a timed interval, and
 * the no-argument onStart closes the latest interval; the count, load and error callbacks each
 * record their own values. A time of -1 means not yet recorded, and most timing steps are skipped
 * until startTime is set. Where locks nest, they are taken in the order metrics, hub, counters,
 * and new code must keep that order to avoid deadlock. The other callbacks have empty bodies.
 */
package io;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbvk;

public final class PlaybackTimingListener implements AdLifecycleListener, AdLoadListener, AdFailureListener, AdDisplayListener, ReportListener, AdToggleListener {
    public final ClockSource clock;
    public final PlaybackMetrics tracker;

    public PlaybackTimingListener(ClockSource clockSource, PlaybackMetrics playbackMetrics) {
        this.clock = clockSource;
        this.tracker = playbackMetrics;
    }

    @Override
    public final void onStart(AdRequestContext adRequestContext) {
        PlaybackMetrics playbackMetrics = this.tracker;
        // getClass() here only throws if clock is null; the time itself comes straight from
        // SystemClock.elapsedRealtime.
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Every call restarts the session by overwriting startTime, without clearing existing
        // intervals or counters.
        synchronized (playbackMetrics.lock) {
            playbackMetrics.startTime = elapsedRealtime;
            if (elapsedRealtime != -1L) {
                playbackMetrics.hub.update(playbackMetrics);
            }
        }
    }

    @Override
    public final void onPlay() {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            // Plays that arrive before a session start are dropped entirely, neither timed nor
            // counted. Each accepted play appends a new open interval, bumps intervalCount and the
            // hub's playCount, then notifies the hub.
            if (playbackMetrics.startTime != -1L) {
                PlaybackInterval playbackInterval = new PlaybackInterval(playbackMetrics);
                playbackMetrics.clock.getClass();
                playbackInterval.startTime = SystemClock.elapsedRealtime();
                playbackMetrics.intervals.add(playbackInterval);
                playbackMetrics.intervalCount++;
                MetricsHub metricsHub = playbackMetrics.hub;
                synchronized (metricsHub.lock) {
                    MetricsCounters metricsCounters = metricsHub.counters;
                    synchronized (metricsCounters.lock) {
                        metricsCounters.playCount++;
                    }
                }
                playbackMetrics.hub.update(playbackMetrics);
            }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onEvent(EventPayload eventPayload, String first, String second) {
    }

    @Override
    public final void onRequest(zzbvk request) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            if (playbackMetrics.startTime != -1L && !playbackMetrics.intervals.isEmpty()) {
                PlaybackInterval playbackInterval = (PlaybackInterval) playbackMetrics.intervals.getLast();
                // Only an open interval is closed, so repeat calls keep the first end time. For
                // example, a play at 1000 ms followed by this call at 1500 ms gives the interval
                // 1000 to 1500; a second call at 1800 ms changes nothing.
                if (playbackInterval.endTime == -1L) {
                    playbackInterval.owner.clock.getClass();
                    playbackInterval.endTime = SystemClock.elapsedRealtime();
                    playbackMetrics.hub.update(playbackMetrics);
                }
            }
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onCountEvent() {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            if (playbackMetrics.startTime != -1L) {
                // Only the first count event in a session is timed.
                if (playbackMetrics.firstCountTime == -1L) {
                    playbackMetrics.clock.getClass();
                    playbackMetrics.firstCountTime = SystemClock.elapsedRealtime();
                    playbackMetrics.hub.update(playbackMetrics);
                }
            }
            // This counter increments outside the startTime check, so count events are counted
            // even before a session starts.
            MetricsHub metricsHub = playbackMetrics.hub;
            synchronized (metricsHub.lock) {
                MetricsCounters metricsCounters = metricsHub.counters;
                synchronized (metricsCounters.lock) {
                    metricsCounters.countEvents++;
                }
            }
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onStateChanged(boolean state) {
    }

    @Override
    public final void onLoaded() {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            // Later loads overwrite loadTime, and unlike the other timing steps, this one does not
            // notify the hub.
            if (playbackMetrics.startTime != -1L) {
                playbackMetrics.clock.getClass();
                playbackMetrics.loadTime = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void onAdError(com.google.android.gms.internal.ads.p1 error) {
    }

    @Override
    public final void onToggle(boolean enabled) {
    }

    @Override
    public final void onLoadError(com.google.android.gms.internal.ads.p1 error) {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            MetricsHub metricsHub = playbackMetrics.hub;
            synchronized (metricsHub.lock) {
                // Load errors and show errors both go through the same recordFailure call, and the
                // error argument itself is ignored.
                metricsHub.counters.recordFailure();
            }
        }
    }

    @Override
    public final void onShowError(com.google.android.gms.internal.ads.p1 error) {
        PlaybackMetrics playbackMetrics = this.tracker;
        synchronized (playbackMetrics.lock) {
            MetricsHub metricsHub = playbackMetrics.hub;
            synchronized (metricsHub.lock) {
                metricsHub.counters.recordFailure();
            }
        }
    }
}
