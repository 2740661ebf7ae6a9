/*
 * Client-side binder proxy for RemoteEventService. Each method fills a fresh parcel from
 * obtainData() with its arguments and sends it through transact under its own code: initialize 8,
 * flush 3, sendIds 4, sendPayload 5, sendStatus 6, sendCode 7. The receiving side must read the
 * fields in the same order, under the same codes.
 */
package io;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;

public final class RemoteEventProxy extends BinderProxyBase implements RemoteEventService {
    @Override // io.RemoteEventService
    public final void initialize(IObjectWrapper remoteType, String channelName, String i) throws RemoteException {
        Parcel data = obtainData();
        // The object wrapper is written first, then the two strings in parameter order.
        zzc.zze(data, remoteType);
        data.writeString(channelName);
        data.writeString(i);
        transact(data, 8);
    }

    @Override // io.RemoteEventService
    public final void flush() throws RemoteException {
        // flush sends a parcel with no arguments.
        transact(obtainData(), 3);
    }

    @Override // io.RemoteEventService
    public final void sendCode(int code) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(code);
        transact(data, 7);
    }

    @Override // io.RemoteEventService
    public final void sendIds(int[] ids) throws RemoteException {
        Parcel data = obtainData();
        data.writeIntArray(ids);
        transact(data, 4);
    }

    @Override // io.RemoteEventService
    public final void sendStatus(int status) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(status);
        transact(data, 6);
    }

    @Override // io.RemoteEventService
    public final void sendPayload(byte[] payload) throws RemoteException {
        Parcel data = obtainData();
        data.writeByteArray(payload);
        transact(data, 5);
    }

    public RemoteEventProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
