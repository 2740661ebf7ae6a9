/*
 * Receiving side of the binder interface named by the descriptor string. Subclasses implement
 * onAdMetadataChanged.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnAdMetadataChangedStub extends InterfaceStub implements OnAdMetadataChangedListener {
    public OnAdMetadataChangedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    /**
     * Returns null for a null binder, or the in-process object when queryLocalInterface yields an
     * OnAdMetadataChangedListener. Otherwise it wraps the binder in a BinderInterfaceProxy.
     */
    public static OnAdMetadataChangedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (queryLocalInterface instanceof OnAdMetadataChangedListener) {
            return (OnAdMetadataChangedListener) queryLocalInterface;
        }
        return new BinderInterfaceProxy(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener", 4);
    }

    @Override // io.InterfaceStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled. Any other code returns false and leaves the reply
        // untouched.
        if (code != 1) {
            return false;
        }
        // The data parcel is not read, because the call carries no arguments. The reply gets only
        // the no-exception marker, written after the callback returns.
        onAdMetadataChanged();
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onAdMetadataChanged();
}
