/*
 * Callback contract for an ad flow: an error, a finish signal, and a load result.
 */
package io;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdgb;

public interface AdEventListener2 {
    void onError(zze error);

    void onFinished();

    void onLoadResult(zzdgb loadResult);
}
