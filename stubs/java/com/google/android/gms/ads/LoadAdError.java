// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (public API not
// served): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
