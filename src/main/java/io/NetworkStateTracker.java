package io;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzbbq$zzaf$zzd;
import com.google.android.gms.internal.ads.zzbbq$zzq;

/**
 * A {@link Tracker} that holds the network connection state. {@link #stateMap} maps
 * {@link NetworkInfo.DetailedState} ordinals to connection states.
 */
public final class NetworkStateTracker extends Tracker {

  /**
   * Keys are DetailedState ordinals, so the mapping depends on the enum's order on the running
   * platform; a state with no entry yields null from get.
   */
  public static final SparseArray<zzbbq$zzaf$zzd> stateMap = new SparseArray<>();

  public final Context context;
  public final TelephonyManager telephonyManager;
  public final com.google.android.gms.internal.ads.z2 adRequestParams;
  public final ConnectionStateListener listener;
  public zzbbq$zzq connectionState;

  static {
    stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), zzbbq$zzaf$zzd.CONNECTED);
    int authenticating = NetworkInfo.DetailedState.AUTHENTICATING.ordinal();
    // AUTHENTICATING, CONNECTING, OBTAINING_IPADDR, CAPTIVE_PORTAL_CHECK and VERIFYING_POOR_LINK
    // all collapse to CONNECTING.
    zzbbq$zzaf$zzd connecting = zzbbq$zzaf$zzd.CONNECTING;
    stateMap.put(authenticating, connecting);
    stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), zzbbq$zzaf$zzd.DISCONNECTING);
    int blocked = NetworkInfo.DetailedState.BLOCKED.ordinal();
    // BLOCKED, DISCONNECTED, FAILED, IDLE and SCANNING all collapse to DISCONNECTED.
    zzbbq$zzaf$zzd disconnected = zzbbq$zzaf$zzd.DISCONNECTED;
    stateMap.put(blocked, disconnected);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), zzbbq$zzaf$zzd.SUSPENDED);
    stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), connecting);
  }

  /**
   * @param context the application context.
   * @param adRequestParams ad request parameters.
   * @param connectionStateListener a listener for network connection state changes.
   * @param clock the clock passed to the base tracker.
   * @param observationPersister the observation persister passed to the base tracker.
   */
  public NetworkStateTracker(
      Context context,
      com.google.android.gms.internal.ads.z2 adRequestParams,
      ConnectionStateListener connectionStateListener,
      Clock clock,
      ObservationPersister observationPersister) {
    super(clock, observationPersister);
    this.context = context;
    this.adRequestParams = adRequestParams;
    this.listener = connectionStateListener;
    // May be null where the device offers no telephony service, so callers should check before
    // use.
    telephonyManager = (TelephonyManager) context.getSystemService("phone");
  }
}
