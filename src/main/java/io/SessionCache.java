/*
 * Lazily creates one camera session per string key and reuses it, building every session with the
 * same provider.
 */
package io;

import android.content.Context;

import java.util.HashMap;

public final class SessionCache {
    public final CameraProvider factory;
    public final HashMap<String, CameraSession> cache;

    public SessionCache(final Context context, final CameraProvider factory) {
        this.cache = new HashMap<String, CameraSession>();
        this.factory = factory;
    }

    /**
     * Synchronized so that concurrent callers asking for the same missing key share one new
     * session.
     */
    public final synchronized CameraSession getSession(final String s) {
        if (!this.cache.containsKey(s)) {
            this.cache.put(s, new CameraSession(this.factory, s));
        }
        return this.cache.get(s);
    }
}
