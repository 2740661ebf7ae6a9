/*
 * Receives Room's multi-instance invalidation callbacks over Binder and hands each call's table
 * names to the abstract onInvalidation. asInterface returns the local object when one is attached
 * to the binder and a Stub proxy otherwise. onTransact checks the interface token and dispatches
 * the single supported code.
 */
package io;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public abstract class RemoteCallbackStub extends Binder implements IMultiInstanceInvalidationCallback {
    public RemoteCallbackStub() {
        attachInterface(this, IMultiInstanceInvalidationCallback.DESCRIPTOR);
    }

    public static IMultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR);
        // A null binder yields null; only a binder with no matching local object goes through a
        // proxy.
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IMultiInstanceInvalidationCallback)) {
            return IMultiInstanceInvalidationCallback.Stub.asInterface(iBinder);
        }
        return (IMultiInstanceInvalidationCallback) iInterfaceQueryLocalInterface;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IMultiInstanceInvalidationCallback.DESCRIPTOR;
        // The token check applies only to codes 1 through 16777215, and a mismatched token makes
        // enforceInterface throw. Code 1598968902 just writes the descriptor back, code 1 reads a
        // string array for onInvalidation, and any other code falls to Binder's default.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        onInvalidation(parcel.createStringArray());
        return true;
    }

    @Override // androidx.room.IMultiInstanceInvalidationCallback
    public abstract void onInvalidation(String[] tables);
}
