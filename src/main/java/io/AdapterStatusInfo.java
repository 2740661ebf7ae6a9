/*
 * Read-only view of an ad adapter's status: its AdapterStatus state, a numeric code and a
 * description.
 */
package io;

import com.google.android.gms.ads.initialization.AdapterStatus;

public interface AdapterStatusInfo {
    AdapterStatus.State getState();

    int getCode();
    String getDescription();
}
