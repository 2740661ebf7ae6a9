/*
 * Binder-capable interface through which ad lifecycle events such as clicks, impressions and load
 * failures arrive.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListenerCallback extends IInterface {
  
  void onAdClicked();

  void onAdClosed();

  void onAdImpression();

  void onAdFailedToLoad(zze error);

  void onAdOpened();

}
