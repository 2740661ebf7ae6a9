/*
 * At class load, registers two boolean flags and one long flag on a builder for the default flag
 * URI; only the second boolean flag is kept, as SDK_FLAGS.
 */
package io;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagGroup {
    public static final FeatureFlag SDK_FLAGS;

    static {
        Uri uri = FlagUris.defaultUri();
        FlagBuilder flagProvider = new FlagBuilder(uri, true, true);
        flagProvider.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        SDK_FLAGS = flagProvider.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flagProvider.longFlag("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }
}
