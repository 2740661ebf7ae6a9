/*
 * Defers one of two calls until run executes. Kind 0 delivers an id, flags and a Bundle to a
 * CallbackRelay's callback. Kind 1 starts a SystemForegroundService in the foreground with a
 * notification. The constructor used sets kind, and the shared fields carry different meanings for
 * each kind.
 */
package io;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceStartRunnable implements Runnable {
    public final Parcelable payload;
    public final Object target;
    public final int notificationId;
    public final int foregroundFlags;
    public final int kind;

    /**
     * Kind 0: notificationId carries pid, and foregroundFlags carries flags.
     */
    public ServiceStartRunnable(CallbackRelay reservationHandle, int pid, int flags, Bundle extras) {
        super();
        this.kind = 0;
        this.target = reservationHandle;
        this.notificationId = pid;
        this.foregroundFlags = flags;
        this.payload = extras;
    }

    /**
     * Kind 1: foregroundFlags carries the foreground service type, which is passed on only from
     * API 29.
     */
    public ServiceStartRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        super();
        this.kind = 1;
        this.target = service;
        this.notificationId = notificationId;
        this.payload = notification;
        this.foregroundFlags = foregroundServiceType;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CallbackRelay)this.target).callback.deliver(this.notificationId, this.foregroundFlags, (Bundle)this.payload);
                break;
            // Any kind other than 0 takes this path, so it depends on the second constructor
            // having set target and payload.
            default:
                SystemForegroundService service = (SystemForegroundService)this.target;
                Notification notification = (Notification)this.payload;
                // The variant with a service type exists from API 29 on.
                if(Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(this.notificationId, notification, this.foregroundFlags);
                }
                else {
                    service.startForeground(this.notificationId, notification);
                }
        }
    }
}
