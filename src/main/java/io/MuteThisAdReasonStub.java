/*
 * Binder stub for the IMuteThisAdReason interface. asInterface gives back a local implementation
 * when the binder lives in this process and otherwise wraps it in a BinderInterfaceProxy.
 * dispatchTransaction answers transaction codes 1 and 2 by writing the subclass's primary or
 * secondary reason string into the reply.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MuteThisAdReasonStub extends InterfaceStub implements MuteReasonInterface {
    public static MuteReasonInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its own object here, so calls skip parceling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof MuteReasonInterface) {
            return (MuteReasonInterface) queryLocalInterface;
        }
        return new BinderInterfaceProxy(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 4);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        String str;
        if (code == 1) {
            str = getPrimaryReason();
            // The no-exception marker must come before the payload, because the reading side
            // expects it first.
            reply.writeNoException();
            reply.writeString(str);
            return true;
        }
        if (code == 2) {
            str = getSecondaryReason();
            reply.writeNoException();
            reply.writeString(str);
            return true;
        }
        // Any other code returns false and so is left to the caller's default handling.
        return false;
    }

    public MuteThisAdReasonStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public abstract String getPrimaryReason();

    @Override
    public abstract String getSecondaryReason();
}
