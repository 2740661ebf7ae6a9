/*
 * Binder-side base for the unused-app-restrictions callback: the constructor attaches itself under
 * the interface descriptor, asInterface turns an IBinder into a callback, and onTransact decodes
 * incoming calls into the abstract result method that subclasses implement.
 */
package io;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public abstract class PermissionRevocationStub extends Binder implements IUnusedAppRestrictionsBackportCallback {
    public PermissionRevocationStub() {
        attachInterface(this, IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
    }

    public static IUnusedAppRestrictionsBackportCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local object directly, otherwise the library Stub
        // builds a proxy; a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IUnusedAppRestrictionsBackportCallback)) {
            return IUnusedAppRestrictionsBackportCallback.Stub.asInterface(iBinder);
        }
        return (IUnusedAppRestrictionsBackportCallback) queryLocalInterface;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IUnusedAppRestrictionsBackportCallback.DESCRIPTOR;
        // Codes 1 to 16777215 must carry this descriptor, otherwise enforceInterface rejects the
        // parcel.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Code 1 reads two ints in order, enabled then applicable, each non-zero meaning true;
            // other codes besides 1598968902 go to Binder.
            onIsPermissionRevocationEnabledForAppResult(parcel.readInt() != 0, parcel.readInt() != 0);
            return true;
        }
    }

    public abstract void onIsPermissionRevocationEnabledForAppResult(boolean enabled, boolean applicable);
}
