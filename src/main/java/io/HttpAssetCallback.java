/*
 * Binder stub for the httpcache assets callback interface. dispatchTransaction handles only code
 * 1: it reads a ParcelFileDescriptor from the parcel and passes it to the subclass's
 * onDescriptorReceived. Any other code returns false.
 */
package io;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetCallback extends BinderStub
        implements IInterface {
    public HttpAssetCallback() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
            // Reading ends before the callback runs.
            ParcelHelper.finishReading(data);
            onDescriptorReceived(descriptor);
            return true;
        }
        return false;
    }

    public abstract void onDescriptorReceived(ParcelFileDescriptor parcelFileDescriptor);
}
