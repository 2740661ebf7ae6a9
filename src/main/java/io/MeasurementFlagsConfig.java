/*
 * Defines two measurement flags at class load, on a factory for the
 * com.google.android.gms.measurement package: a long defaulting to 0 and a boolean defaulting to
 * false. Only the boolean flag is stored, in flagsMap.
 */
package io;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class MeasurementFlagsConfig implements FlagsProvider {
    public static final zzir flagsMap;

    static {
        Uri uri = zzio.zza("com.google.android.gms.measurement");
        zziz flagFactory = new zziz(uri).zzb().zza();
        flagFactory.zza("measurement.id.prune_ees_config", 0L);

        flagsMap = flagFactory.zza("measurement.fix_high_memory.prune_ees_config", false);
    }
}
