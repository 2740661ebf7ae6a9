package io;

import android.os.IBinder;

/**
 * Proxy over a remote binder for a play-services-location callback interface: the library's
 * com.google.android.gms.internal.location.zza does the parcel transport, its constructor being
 * protected this subclass opens it to LocationCallbackStub.asInterface.
 */
public final class InterfaceProxy extends com.google.android.gms.internal.location.zza implements ServiceInterface {
    public InterfaceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
