/*
 * Creates its flags from the FlagUris content URI when the class loads. serviceFlag defaults to
 * false, and a long flag defaulting to 0 is also created.
 */
package io;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagSource {
    public static final FlagValue serviceFlag;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        serviceFlag = factory.createBoolean("measurement.chimera.parameter.service", false);
        factory.createLong("measurement.id.chimera_parameter_service", 0L);
    }
}
