/*
 * Fans ad lifecycle and playback callbacks out to the listeners given to the constructor. Each
 * callback wraps its argument in an event object with a fixed code and passes it to dispatch.
 * Under the registry's lock, dispatch posts one DispatchRunnable per listener to that listener's
 * executor.
 */
package io;

import java.util.Set;

/**
 * A class that manages the processing of {@link AdEventListener} callbacks.
 */
public final class AdListenerNotifier extends KeyedListenerRegistry implements AdEventListener {

  public AdListenerNotifier(Set listeners) {
    super(listeners);
  }

  /**
   * getOrCreate calls this for any key not yet in the map, so on this registry that call ends in
   * AbstractMethodError.
   */
  @Override
  public Object createValue(Object key) {
    // Not supported by this registry.
    throw new AbstractMethodError();
  }

  @Override
  public final void onAdClosed() {
    dispatch(new IdEvent(14));
  }

  @Override
  public final void onAdFailed(com.google.android.gms.internal.ads.p1 error) {
    dispatch(new ObjectEvent(27, error));
  }

  @Override
  public final void onAdLoaded(com.google.android.gms.internal.ads.p1 ad) {
    dispatch(new ArgumentEvent(29, ad));
  }

  @Override
  public final void onAdOpened(com.google.android.gms.internal.ads.p1 ad) {
    dispatch(new TaggedWrapper(1, ad));
  }

  @Override
  public final void setMuted(boolean muted) {
    dispatch(new BooleanEvent(muted, 8));
  }

  @Override
  public final void setPaused(boolean paused) {
    dispatch(new BooleanEvent(paused, 7));
  }
}
