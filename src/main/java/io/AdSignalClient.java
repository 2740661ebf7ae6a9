/*
 * Opens a binder connection to a remote service on its own worker thread, sends one request built
 * from the client version, ad unit and config key, and puts the decoded reply on a blocking queue.
 * The constructor starts the thread and connects. runRequest performs the transaction through the
 * connected service, while the failure and suspension callbacks put an empty response instead.
 * Each outcome is timed from construction and passed with an event code to the error reporter.
 * After a transaction attempt the client disconnects and quits its thread.
 */
package io;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfoz;
import com.google.android.gms.internal.ads.zzfpb;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdSignalClient implements ConnectionCallbacks, ConnectionFailedListener {
    
    public final GassClient serviceClient;
    /**
     * Receives the decoded reply after a successful transaction, or an empty zzfpb from the
     * failure and suspension callbacks; a failed transaction adds nothing.
     */
    public final LinkedBlockingQueue responseQueue;
    public final HandlerThread workerThread;
    public final com.google.zxing.qrcode.encoder.c errorReporter;
    public final int clientVersion;
    public final String adUnitId;
    public final String configKey;
    public final long startTimeMillis;

    public AdSignalClient(Context context, int projectNumber, String adUnitId, String configKey, com.google.zxing.qrcode.encoder.c errorReporter) {
        this.adUnitId = adUnitId;
        this.clientVersion = projectNumber;
        this.configKey = configKey;
        this.errorReporter = errorReporter;
        
        this.workerThread = new HandlerThread("GassDGClient");
        // The thread must be started before getLooper is called, since a HandlerThread has no
        // looper until it runs.
        this.workerThread.start();
        this.startTimeMillis = System.currentTimeMillis();
        
        this.serviceClient = new GassClient(19621000, context, this.workerThread.getLooper(), this, this);
        this.responseQueue = new LinkedBlockingQueue();
        // connect is called last, so the queue and start time already exist when any callback
        // reads them.
        this.serviceClient.connect();
    }

    public final void disconnect() {
        if (this.serviceClient != null) {
            if (this.serviceClient.isConnected() || this.serviceClient.isConnecting()) {
                this.serviceClient.disconnect();
            }
        }
    }

    public final void reportTiming(int eventCode, long startTime, Exception e) {
        // Elapsed time counts from the given start, and every caller here passes startTimeMillis;
        // e.g. created at 1000 ms and reported at 1250 ms gives 250.
        long timeTaken = System.currentTimeMillis() - startTime;
        errorReporter.z(eventCode, timeTaken, e);
    }

    @Override
    public final void runRequest() {
        GassServiceImpl service = null;
        long startTime = this.startTimeMillis;
        HandlerThread thread = this.workerThread;
        
        try {
            // Either exception leaves service null, and the method then returns without reporting,
            // queuing or disconnecting.
            service = (GassServiceImpl) this.serviceClient.getService(); 
        } catch (IllegalStateException | DeadObjectException ignored) {
        }

        if (service != null) {
            try {
                // The version is sent one lower than the stored project number, e.g. 3 becomes 2.
                zzfoz request = new zzfoz(1, 1, this.clientVersion - 1, this.adUnitId, this.configKey);
                
                Parcel data = service.obtainAndWriteInterfaceToken();
                ParcelUtils.writeParcelable(data, request);
                
                // Transaction code 3 selects the remote call; the reply is decoded with
                // zzfpb.CREATOR and recycled once read.
                Parcel reply = service.transactAndReadException(data, 3);
                zzfpb response = (zzfpb) ParcelUtils.createParcelable(reply, zzfpb.CREATOR);
                reply.recycle();

                reportTiming(5011, startTime, null);
                responseQueue.put(response);
            } catch (Throwable t) {
                try {
                    reportTiming(2010, startTime, new Exception(t));
                } catch (Throwable reportFailure) {
                    // If reporting itself fails, the disconnect and thread quit still run before
                    // the error propagates.
                    disconnect();
                    thread.quit();
                    throw reportFailure;
                }
            }
            // Reached after both success and a reported failure; the thread is quit after the
            // disconnect.
            disconnect();
            thread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            // Code 4012 is reported and an empty zzfpb queued, so the queue still gets a value
            // when no reply will come; an interrupt during put is swallowed.
            reportTiming(4012, startTimeMillis, null);
            responseQueue.put(new zzfpb());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            // Same as the failure path, but reported with code 4011.
            reportTiming(4011, startTimeMillis, null);
            responseQueue.put(new zzfpb());
        } catch (InterruptedException ignored) {
        }
    }
}
