/*
 * Contract for types that report the Play services Feature array they require.
 */
package io;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getRequiredFeatures();
}
