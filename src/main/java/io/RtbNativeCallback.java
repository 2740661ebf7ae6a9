/*
 * Binder stub for the ads rtb native callback interface. dispatchTransaction decodes transaction
 * codes 1, 2 and 3 from the incoming parcel and forwards each to an abstract handler that
 * subclasses implement, then writes a no-exception reply.
 */
package io;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RtbNativeCallback extends InterfaceStub implements IAdEventListener {
    public RtbNativeCallback() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 carries a binder wrapped as RemoteNativeAd, 2 a failure string and 3 a zze
        // parcelable; any other code returns false, leaving the transaction unhandled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                zze adParcel = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
                // Arguments are fully read before the handler runs.
                ParcelHelper.finishReading(parcel);
                onAdLoaded(adParcel);
            } else {
                String readString = parcel.readString();
                ParcelHelper.finishReading(parcel);
                onFailure(readString);
            }
        } else {
            RemoteNativeAd nativeAd = RemoteNativeAdStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.finishReading(parcel);
            onBinderReceived(nativeAd);
        }
        // Only handled codes reach this point and get a success reply.
        parcel2.writeNoException();
        return true;
    }

    public abstract void onFailure(String str);

    @Override
    public abstract void onAdLoaded(zze adParcel);

    public abstract void onBinderReceived(RemoteNativeAd nativeAd);
}
