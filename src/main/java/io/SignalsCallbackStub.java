/*
 * Binder stub for a signals callback interface. For codes 1 to 3, dispatchTransaction reads the
 * argument from the request parcel and calls onSignalsLoaded, onSignalsError or onAdError. Handled
 * codes write no exception to the reply and return true; other codes return false and leave the
 * reply untouched.
 */
package io;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class SignalsCallbackStub extends InterfaceStub implements SignalsCallback {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1: {
                String signals = parcel.readString();
                // Each branch calls ParcelHelper.checkFullyRead after reading its argument and
                // before calling the hook.
                ParcelHelper.checkFullyRead(parcel);
                onSignalsLoaded(signals);
                break;
            }
            case 2: {
                String errorMessage = parcel.readString();
                ParcelHelper.checkFullyRead(parcel);
                onSignalsError(errorMessage);
                break;
            }
            case 3:
                zze error = (zze) ParcelHelper.createTyped(parcel, zze.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onAdError(error);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    public abstract void onSignalsLoaded(String str);

    public abstract void onSignalsError(String str);

    public abstract void onAdError(zze error);
}
