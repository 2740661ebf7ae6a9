/*
 * Returns the zzt ad information object for a given ad layer name.
 */
package io;

import com.google.android.gms.ads.internal.util.client.zzt;

public interface AdInfoProvider {
  zzt getAdInfo(String adLayer);
}
