/*
 * Supplies an AdResponseHolder for an adapter name in one of two modes, fixed by the constructor.
 * Mode 0 builds mediation adapters through the factory and caches one holder per name in a
 * HashMap, guarded by this object's lock. Mode 1 wraps RTB adapters in a new holder on each call.
 * Depending on a remote flag, those adapters are either created fresh by the factory or looked up
 * in an RtbAdapterCache's map. The source field holds the HashMap or the cache to match the mode,
 * and the casts in resolve rely on that pairing.
 */
package io;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfcq;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterSupplier implements AdapterSource {
    /**
     * 0 for the cached mediation path, 1 for the RTB path; any value other than 0 takes the RTB
     * branch.
     */
    public final int mode;
    public final Object source;
    public final AdapterFactory factory;

    public AdapterSupplier(AdapterFactory factory) {
        this.mode = 0;
        this.source = new HashMap();
        this.factory = factory;
    }

    public AdapterSupplier(RtbAdapterCache cache, AdapterFactory factory) {
        this.mode = 1;
        this.source = cache;
        this.factory = factory;
    }

    @Override
    public final AdResponseHolder resolve(String name, JSONObject json) throws zzfcq {
        RewardedAdApi adapter;
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    AdResponseHolder cached = (AdResponseHolder) ((HashMap) this.source).get(name);
                    // The json only matters on the first call for a name; later calls return the
                    // cached holder even when different json is passed.
                    if (cached == null) {
                        RemoteFlagWrapper created = this.factory.createMediationAdapter(name, json);
                        AdResponseHolder holder = new AdResponseHolder(created, new MediationAdapterCallback(), name);
                        ((HashMap) this.source).put(name, holder);
                        return holder;
                    }
                    return cached;
                }
            default:
                // With the flag on, each call creates a new RTB adapter, and a RemoteException is
                // logged and becomes null. With the flag off, the adapter comes from the cache's
                // map, or null when the name is absent.
                if (((Boolean) FlagProvider.instance.store.read(FlagKeys.RTB_ADAPTER_CREATION)).booleanValue()) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapter = this.factory.createRtbAdapter(name);
                    } catch (RemoteException e) {
                        AdLog.logErrorWithThrowable("Coundn't create RTB adapter: ", e);
                        adapter = null;
                    }
                } else {
                    ConcurrentHashMap adapters = ((RtbAdapterCache) this.source).adapters;
                    adapter = adapters.containsKey(name) ? (RewardedAdApi) adapters.get(name) : null;
                }
                if (adapter != null) {
                    RtbAdapterCallback callback = new RtbAdapterCallback();
                    return new AdResponseHolder(adapter, callback, name);
                }
                // A null adapter from either source makes resolve return null instead of a holder.
                return null;
        }
    }
}
