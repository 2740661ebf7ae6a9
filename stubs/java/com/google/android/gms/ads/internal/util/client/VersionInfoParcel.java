// Stand-in for com.google.android.gms.ads.internal.util.client.VersionInfoParcel of the Google
// Mobile Ads SDK (not served): the SDK version that travels with its internal requests. Fields keep
// the SDK's short names: a the version string, b the buddy APK version, c the client jar version,
// d whether the client jar is in use, e whether it is the lite SDK.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public VersionInfoParcel(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.a = "afma-sdk-a-v" + buddyApkVersion + "." + clientJarVersion + "." + (isClientJar ? "0" : "1");
        this.b = buddyApkVersion;
        this.c = clientJarVersion;
        this.d = isClientJar;
        this.e = isLiteSdk;
    }
}
