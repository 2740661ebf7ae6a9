/*
 * Sends ad event objects across a binder: onAdEvent writes the event into a fresh parcel from
 * obtainParcel and transacts it with call code 4.
 */
package io;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdBinderProxy extends BinderProxyBase implements AdEventCallback {
	public AdBinderProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}

	@Override
	public final void onAdEvent(zze zze) {
		Parcel parcel = obtainParcel();
		ParcelHelper.writeParcelable(parcel, zze);
		transact(parcel, 4);
	}
}
