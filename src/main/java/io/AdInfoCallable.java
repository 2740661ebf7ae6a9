/*
 * Callable that runs one of two lookups, chosen by mode. Mode 0 reads the device advertising ID
 * and builds an n0 message from it. Any other mode reads this app's versionCode and returns
 * PackageVersionHelper.forPackage's result. Both branches get their Context from the shared
 * ContextHolder, and every exception from these lookups propagates out of call().
 */
package io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdInfoCallable implements Callable {
    /**
     * Set at construction: 0 selects the advertising-ID branch, and every other value selects the
     * package-version branch.
     */
    public final int mode;
    public final ContextHolder holder;

    public AdInfoCallable(ContextHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, GooglePlayServicesNotAvailableException, IOException {
        switch (mode) {
            case 0: {
                ContextHolder holder = this.holder;
                AdInfoBuilder builder = com.google.android.gms.internal.ads.n0.W();
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo((Context) holder.context);
                String id = advertisingIdInfo.getId();
                // Only an ID in canonical 8-4-4-4-12 hex UUID form is re-encoded; any other
                // non-null string is stored unchanged. For example, a valid UUID becomes 16
                // big-endian bytes, most significant half first, which encode to 22 Base64
                // characters.
                if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID uuid = UUID.fromString(id);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    // URL-safe, unpadded, single-line Base64 of the UUID's 16 bytes
                    id = Base64.encodeToString(bytes, 11);
                }
                // A null ID leaves the builder untouched, so the built message gets none of the
                // three calls below, not even the limit-ad-tracking flag.
                if (id != null) {
                    builder.copyOnWrite();
                    com.google.android.gms.internal.ads.n0.w((com.google.android.gms.internal.ads.n0) builder.instance, id);
                    boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                    builder.copyOnWrite();
                    com.google.android.gms.internal.ads.n0.M0((com.google.android.gms.internal.ads.n0) builder.instance, limitAdTrackingEnabled);
                    builder.copyOnWrite();
                    com.google.android.gms.internal.ads.n0.k0((com.google.android.gms.internal.ads.n0) builder.instance);
                }
                return (com.google.android.gms.internal.ads.n0) builder.build();
            }
            default: {
                Context context = (Context) this.holder.context;
                // Throws NameNotFoundException if the package lookup fails. versionCode is passed
                // as its decimal string, so 42 becomes "42".
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return PackageVersionHelper.forPackage(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            }
        }
    }
}
