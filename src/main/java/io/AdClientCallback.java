/*
 * Binder interface with one method that receives a result of type zze.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdClientCallback extends IInterface {
    void onAdResult(zze result);
}
