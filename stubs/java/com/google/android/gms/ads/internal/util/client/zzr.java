// Stand-in for com.google.android.gms.ads.internal.util.client.zzr of the Google Mobile Ads SDK (not
// served): the one exception type that wraps a failure to load the SDK's dynamite module.
package com.google.android.gms.ads.internal.util.client;

public class zzr extends Exception {
    public zzr(Throwable cause) {
        super(cause);
    }
}
