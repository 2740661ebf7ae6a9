/*
 * Lazily creates one CacheEntry per int key in a SparseArray, so repeated lookups of the same key
 * return the same entry.
 */
package io;

import android.util.SparseArray;

public final class SparseEntryCache {
    public SparseArray entries = new SparseArray();
    public int count;

    public SparseEntryCache() {
        super();
    }

    public final CacheEntry getOrCreateEntry(int key) {
        SparseArray array = this.entries;
        CacheEntry entry = (CacheEntry)array.get(key);
        if(entry == null) {
            entry = new CacheEntry();
            array.put(key, entry);
        }
        return entry;
    }
}
