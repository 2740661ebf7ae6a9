/*
 * Binder proxy that sends callback events to a remote object: onComplete as transaction code 1,
 * and onErrorCode as code 2 with the error int written into the parcel.
 */
package io;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends BinderProxyBase implements ServiceCallback {
    @Override
    public final void onErrorCode(int i) throws android.os.RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(parcel, 2);
    }

    @Override
    public final void onComplete() throws android.os.RemoteException {
        transact(obtainData(), 1);
    }

    public RemoteCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
