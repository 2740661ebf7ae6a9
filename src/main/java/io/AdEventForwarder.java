/*
 * Relays overlay lifecycle callbacks to an optional inner listener and adds ad-side work on two of
 * them: zzdp then calls S on adRequest, and zzds records a CSI tick and fires an onhide event on
 * the ad's web view. zzdE and zzdi do nothing.
 */
package io;

import com.google.android.gms.internal.ads.zzcfp;

import java.util.HashMap;

public final class AdEventForwarder implements OverlayListener {
  public final OverlayListener listener;
  public final zzcfp adRequest;

  public AdEventForwarder(zzcfp adRequest, OverlayListener listener) {
    this.adRequest = adRequest;
    this.listener = listener;
  }

  @Override // io.OverlayListener
  public final void zzdE() {
  }

  @Override // io.OverlayListener
  public final void zzdi() {
  }

  @Override // io.OverlayListener
  public final void zzdo() {
    OverlayListener listener = this.listener;
    if (listener != null) {
      listener.zzdo();
    }
  }

  @Override // io.OverlayListener
  public final void zzdp() {
    OverlayListener listener = this.listener;
    if (listener != null) {
      listener.zzdp();
    }
    // Runs after the listener has been notified, whether or not a listener is set.
    adRequest.S();
  }

  @Override // io.OverlayListener
  public final void zzdr() {
    OverlayListener listener = this.listener;
    if (listener != null) {
      listener.zzdr();
    }
  }

  @Override // io.OverlayListener
  public final void zzds(int i) {
    OverlayListener listener = this.listener;
    if (listener != null) {
      listener.zzds(i);
    }
    // After the listener, ticks aeh2 on the web view's CSI report and dispatches onhide carrying
    // the version string.
    AdWebView webView = adRequest.a;
    CsiReport report = (CsiReport) webView.csiHolder.value;
    String[] labels = {"aeh2"};
    CsiTicks.add(report, webView.csiLabel, labels);
    HashMap map = new HashMap<>(1);
    map.put("version", webView.versionInfo.version);
    webView.dispatchEvent("onhide", map);
  }
}
