/*
 * Binder interface that reports a loaded ad with one parcel argument.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface IAdEventListener extends IInterface {
	void onAdLoaded(zze parcel);

}
