/*
 * Binder interface through which an ad event arrives as a zze parcel.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
    void onAdEvent(zze parcel);
}
