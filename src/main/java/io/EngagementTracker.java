/*
 * The fields are untyped Objects and longs whose meaning depends on the method used. logEngagement
 * treats measurement as a MeasurementService and measurementClient as an EngagementTimer, and uses
 * sessionStart and lastEngagement as millisecond times. seek treats measurement as a SeekTable,
 * read hands out lastEngagement once, and getSource treats measurementClient as a StreamInfo. Each
 * method casts on use, so the fields must hold the types that method expects.
 */
package io;

import android.os.Bundle;

public final class EngagementTracker implements PositionedReader {
    public Object measurementClient;
    public Object measurement;
    public long sessionStart;
    public long lastEngagement;

    public EngagementTracker(String str, byte[] bArr, long j, long j2) {
        this.measurementClient = str;
        this.measurement = bArr;
        this.sessionStart = j;
        this.lastEngagement = j2;
    }

    public boolean logEngagement(long timestamp, boolean force, boolean awaitResponse) {
        MeasurementService service = (MeasurementService) this.measurement;
        service.verifyThread();
        service.verifyInitialized();
        MeasurementHost host = (MeasurementHost) service.host;
        if (host.isEnabled()) {
            MeasurementStorage storage = host.storage;
            MeasurementHost.checkInitialized(storage);
            host.clock.getClass();
            // The stored last active time comes from the wall clock, not from the timestamp
            // argument.
            long currentTimeMillis = System.currentTimeMillis();
            storage.lastActiveTime.set(currentTimeMillis);
        }
        long elapsed = timestamp - this.sessionStart;
        MeasurementLogger logger = host.logger;
        // Unless forced, short exposures are dropped. For example, with sessionStart 5000 and
        // timestamp 5600, elapsed is 600, so the method returns false with sessionStart,
        // lastEngagement and the timer all unchanged.
        if (!force && elapsed < 1000L) {
            MeasurementHost.checkLogger(logger);
            logger.verbose.log(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When no response is awaited, the reported time is measured from lastEngagement instead,
        // and lastEngagement moves up to this timestamp.
        if (!awaitResponse) {
            elapsed = timestamp - this.lastEngagement;
            this.lastEngagement = timestamp;
        }
        MeasurementHost.checkLogger(logger);
        logger.verbose.log(Long.valueOf(elapsed), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean unrestricted = !host.config.isRestricted();
        EventUtils utils = host.utils;
        MeasurementHost.checkComponent(utils);
        BundleMerger.mergeInto(utils.buildScreenParams(unrestricted), bundle, true);
        // The "_e" event is only sent when no response is awaited; otherwise the bundle is built
        // and then discarded.
        if (!awaitResponse) {
            com.google.android.gms.measurement.internal.b eventLogger = host.eventLogger;
            MeasurementHost.checkComponent(eventLogger);
            eventLogger.W("auto", "_e", bundle);
        }
        // Every successful call starts a new session at this timestamp and restarts the timer with
        // the configured engagement interval.
        this.sessionStart = timestamp;
        ScheduledTask timer = (EngagementTimer) this.measurementClient;
        timer.cancel();
        timer.schedule((Long) MeasurementFlags.ENGAGEMENT_INTERVAL.get(null));
        return true;
    }

    @Override
    public void seek(long timeUs) {
        long[] syncSamplesUs = (long[]) ((SeekTable) this.measurement).timesUs;
        // Stores the sync-sample time at the index that ArraySearch.floorIndex picks for timeUs,
        // and read then returns it.
        this.lastEngagement = syncSamplesUs[ArraySearch.floorIndex(syncSamplesUs, timeUs, true)];
    }

    @Override
    public long read(InputReader target) {
        long j = this.lastEngagement;
        if (j >= 0) {
            this.lastEngagement = -1L;
            // A pending value is handed out once as -(value + 2), so 0 becomes -2 and never
            // collides with the -1 that means nothing is pending. For example, 4096 returns -4098,
            // and the next call returns -1.
            return -(j + 2);
        }
        return -1L;
    }

    @Override
    public PositionMap getSource() {
        // sessionStart must have been set to something other than -1 before a source can be built
        // from it.
        Settings2.checkState(this.sessionStart != -1L);
        return new StreamPositionMap((StreamInfo) this.measurementClient, this.sessionStart, 0);
    }

    public EngagementTracker(long j) {
        Settings2.checkState(((PendingAllocation) this.measurementClient) == null);
        this.sessionStart = j;
        // lastEngagement starts 65536 after the start, so a start of 1000 gives 66536.
        this.lastEngagement = j + 65536L;
    }

    public EngagementTracker() {
    }
}
