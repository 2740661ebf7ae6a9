package io;

import android.net.Uri;

/**
 * Flags are defined in the static block, so they exist once the class loads.
 */
public final class MeasurementFlagsConfig implements FlagsProvider {
    public static final Flag flagsMap;

    static {
        Uri uri = UriProvider.getContentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        // Only the boolean flag's handle is kept; this long flag is defined but not stored.
        flagFactory.defineLong("measurement.id.prune_ees_config", 0L);

        flagsMap = flagFactory.defineBoolean("measurement.fix_high_memory.prune_ees_config", false);
    }
}
