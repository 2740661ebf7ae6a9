package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a Play services binder interface: holds the remote binder and its interface
 * descriptor; each call writes the descriptor token and is one synchronous transact.
 */
public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A fresh data parcel that starts with this interface's token. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code, rethrows an exception the remote side wrote, and recycles both parcels. */
    public final void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
