/*
 * Binder receiver for one call. Transaction 1 carries an optional Status and an optional zzc
 * value, which are unparcelled and passed to onResult. onTransact casts itself to
 * AppSetIdCallbackStub for that call, so concrete instances must be of that type.
 */
package io;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        Status status;
        zzc appSetIdInfo = null;
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions that Binder
        // handles itself; for user codes the interface token is checked first, and a mismatch
        // makes enforceInterface throw SecurityException.
        if (i > 16777215) {
            if (super.onTransact(i, data, reply, i2)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (i != 1) {
            return false;
        }
        // Each parcelable is preceded by an int flag, zero meaning absent, so the read order must
        // match the order the caller wrote.
        if (data.readInt() != 0) {
            status = Status.CREATOR.createFromParcel(data);
        } else {
            status = null;
        }
        if (data.readInt() != 0) {
            appSetIdInfo = zzc.CREATOR.createFromParcel(data);
        }
        ((AppSetIdCallbackStub) this).onResult(status, appSetIdInfo);
        return true;
    }
}
