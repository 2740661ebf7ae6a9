/*
 * Keeps one content observer per provider Uri and lazily loads that provider's key and value rows
 * into a cached map. obtain and clearAll both hold the class lock, so the registry never changes
 * under either of them. getValues guards its one load with a per-instance lock and a volatile
 * field, so later readers skip the lock.
 */
package io;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ProviderObserver {
    /**
     * Registry of observers keyed by Uri, read and changed only while the ProviderObserver class
     * lock is held.
     */
    public static final CompactHashMap instances = new CompactHashMap(0);
    public static final String[] PROJECTION = new String[]{"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;
    public final ProviderContentObserver observer;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public volatile Map values;
    public final Runnable changeCallback;

    public static ProviderObserver obtain(ContentResolver cr, Uri uri, Runnable listener) {
        synchronized (ProviderObserver.class) {
            CompactHashMap registry = instances;
            // A repeat call for the same Uri returns the stored observer and ignores the resolver
            // and listener passed in.
            ProviderObserver observer = (ProviderObserver) registry.get(uri);
            if (observer == null) {
                try {
                    observer = new ProviderObserver(cr, uri, listener);
                    cr.registerContentObserver(uri, false, observer.observer);
                    // Stored only after registration succeeds; if registerContentObserver throws
                    // SecurityException, the new observer is returned unstored, so the next call
                    // for that Uri builds another.
                    registry.put(uri, observer);
                } catch (SecurityException ignored) {
                }
            }
            return observer;
        }
    }

    public ProviderObserver(ContentResolver resolver, Uri uri, Runnable onChange) {
        // The getClass calls throw NullPointerException at once on a null resolver or uri.
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        this.changeCallback = onChange;
        this.observer = new ProviderContentObserver(2, this);
    }

    public static synchronized void clearAll() {
        CompactHashMap registry = instances;
        for (ProviderObserver entry : (Iterable<ProviderObserver>) (CompactMapValues) registry.values()) {
            // Each stored observer is unregistered before the registry is emptied.
            entry.resolver.unregisterContentObserver(entry.observer);
        }
        registry.clear();
    }

    /**
     * Double-checked load: the volatile read skips the lock once values is set, and the second
     * read inside the lock stops two threads from both running the query.
     */
    public final Map getValues() {
        Map result = values;
        if (result == null) {
            synchronized (lock) {
                result = values;
                if (result == null) {
                    TaggedWrapper wrapper = new TaggedWrapper(9, this);
                    // Disk reads are allowed only around the query, and the previous policy is
                    // restored in finally.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        try {
                            result = (Map) wrapper.loadQueryResults();
                        } catch (SecurityException e) {
                            // On SecurityException the query runs once more with the caller's
                            // identity cleared, and that identity is then restored.
                            long token = Binder.clearCallingIdentity();
                            try {
                                result = (Map) wrapper.loadQueryResults();
                            } finally {
                                Binder.restoreCallingIdentity(token);
                            }
                        }
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // Security, SQLite and illegal-state failures yield an empty map, which is
                        // cached just like a real result.
                        result = Collections.emptyMap();
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    values = result;
                }
            }
        }
        return result != null ? result : Collections.emptyMap();
    }
}
