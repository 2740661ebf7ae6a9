/*
 * Client side of a Binder interface: createFromConfig marshals a wrapper and a configuration,
 * makes synchronous transaction 2 on the remote binder and turns the returned binder back into an
 * IObjectWrapper.
 */
package io;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zaw;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;

public final class CallbackServiceProxy extends BinderProxyBase {
    /**
     * Sends the wrapper and the configuration in transaction 2 and returns the wrapper read from
     * the reply.
     */
    public final IObjectWrapper createFromConfig(IObjectWrapper wrapper, zaw config) throws RemoteException {
        Parcel data = obtainData();
        zzc.zze(data, wrapper);
        zzc.zzc(data, config);
        Parcel reply = Parcel.obtain();
        // readException rethrows an exception the remote side wrote into the reply; on a
        // RuntimeException the reply is recycled before rethrowing, and finally recycles data on
        // every path.
        try {
            remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public CallbackServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
