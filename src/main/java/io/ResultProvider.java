/*
 * Single-method source of a ProviderResult; fetch may throw zzfcq.
 */
package io;

import com.google.android.gms.internal.ads.zzfcq;

public interface ResultProvider {
    ProviderResult fetch() throws zzfcq;
}
