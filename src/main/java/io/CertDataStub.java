/*
 * Binder stub for the ICertData descriptor: asInterface gives callers either the in-process
 * implementation or a RemoteProxy, and onTransact maps incoming codes onto the two abstract
 * getters. Code 1 replies with getCertificate() written as an interface, code 2 with getCertType()
 * as an int, and any other code returns false.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CertDataStub extends BaseBinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * queryLocalInterface yields an object only when the stub lives in this process; otherwise
     * every call goes through the proxy.
     */
    public static CertDataInterface asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertDataInterface) {
            return (CertDataInterface) queryLocalInterface;
        }
        return new RemoteProxy(binder, "com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply) {
        if (i == 1) {
            WrappedObject certificate = getCertificate();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, certificate);
        } else if (i != 2) {
            return false;
        } else {
            int certType = getCertType();
            reply.writeNoException();
            reply.writeInt(certType);
        }
        return true;
    }

    @Override
    public abstract int getCertType();

    @Override
    public abstract WrappedObject getCertificate();
}
