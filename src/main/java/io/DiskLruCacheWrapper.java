/*
 * Disk cache keyed by hashed CacheKey. For get and put, keyFactory hashes the key, getDiskLruCache
 * opens a DiskLruCache from cacheDir and maxSize into owner on first use, and lockPool is a
 * CameraRef that hands out one WriteLock per hash so writes to one key run one at a time. tryAdd
 * batches items, and resetTimestamp rewrites preference entries.
 */
package io;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// The fields are shared by the disk-cache role and the event-batching and preference roles.
public final class DiskLruCacheWrapper implements DiskCache {
    public Serializable cacheDir;
    public Object keyFactory;
    public long maxSize;
    public Object owner;
    public Object lockPool;

    public DiskLruCacheWrapper() {
    }

    public boolean tryAdd(long j, com.google.android.gms.internal.measurement.x xVar) {
        // lockPool holds the batched items and cacheDir the matching j values, in the same order;
        // both lists are created on first use.
        if (((ArrayList) this.lockPool) == null) {
            this.lockPool = new ArrayList<>();
        }
        if (((ArrayList) this.cacheDir) == null) {
            this.cacheDir = new ArrayList<>();
        }
        // A batch accepts an item only when it is empty or its first item gives the same q() /
        // 3,600,000; e.g. 7,200,000 and 10,799,999 both give 2, while 10,800,000 gives 3 and is
        // refused.
        if (((ArrayList) this.lockPool).isEmpty() || ((com.google.android.gms.internal.measurement.x) ((ArrayList) this.lockPool).get(0)).q()
                / 1000L / 60L / 60L == xVar.q() / 1000L / 60L / 60L) {
            long newSize = this.maxSize + xVar.d();
            com.google.android.gms.measurement.internal.d owner = (com.google.android.gms.measurement.internal.d) this.owner;
            // With allowOversizedFirst on, the size check is skipped for an empty batch, so its
            // first item is taken whatever its size.
            if (owner.h0().Z(null, MeasurementFlags.allowOversizedFirst)) {
                if (!((ArrayList) this.lockPool).isEmpty()) {
                    owner.h0();
                    // A total equal to the limit is refused: limit 1000 with 600 held and 400 new
                    // gives 1000, so false; a negative limit counts as 0.
                    if (newSize >= Math.max(0, ((Integer) MeasurementFlags.maxBatchBytes.get(null)).intValue())) {
                        return false;
                    }
                }
            } else {
                owner.h0();
                if (newSize >= Math.max(0, ((Integer) MeasurementFlags.maxBatchBytes.get(null)).intValue())) {
                    return false;
                }
            }
            // State changes only after every check passes, so a refused item leaves the total and
            // both lists unchanged.
            this.maxSize = newSize;
            ((ArrayList) this.lockPool).add(xVar);
            ((ArrayList) this.cacheDir).add(Long.valueOf(j));
            int size = ((ArrayList) this.lockPool).size();
            owner.h0();
            // The item is kept either way; false here means the count reached maxBatchCount (at
            // least 1), e.g. with a limit of 3 the third add stores the item and returns false.
            if (size < Math.max(1, ((Integer) MeasurementFlags.maxBatchCount.get(null)).intValue())) {
                return true;
            }
        }
        return false;
    }

    public void resetTimestamp() {
        // In this role owner is a PreferenceComponent and cacheDir, lockPool and keyFactory hold
        // preference key names.
        PreferenceComponent owner = (PreferenceComponent) this.owner;
        owner.ensureInitialized();
        ((ServiceHost) owner.host).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        edit.remove((String) this.cacheDir);
        edit.remove((String) this.lockPool);
        edit.putLong((String) this.keyFactory, currentTimeMillis);
        edit.apply();
    }

    public DiskLruCacheWrapper(com.google.android.gms.measurement.internal.d dVar) {
        this.owner = dVar;
    }

    @Override
    public File get(CacheKey cacheKey) {
        String computeHash = ((TypedHolder) this.keyFactory).computeHash(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey);
        }
        File file;
        try {
            // A hit returns the entry's first file; a miss or an IOException yields null.
            CacheValue value = getDiskLruCache().get(computeHash);
            if (value != null) {
                file = ((File[]) value.files)[0];
                return file;
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
            }
        }
        file = null;
        return file;
    }

    public synchronized DiskLruCache getDiskLruCache() throws IOException {
        if (((DiskLruCache) this.owner) == null) {
            this.owner = DiskLruCache.open((File) this.cacheDir, this.maxSize);
        }
        return (DiskLruCache) this.owner;
    }

    @Override
    public void put(CacheKey cacheKey, KeyHandler keyHandler) {
        String computeHash = ((TypedHolder) this.keyFactory).computeHash(cacheKey);
        CameraRef cameraRef2 = (CameraRef) this.lockPool;
        WriteLock writeLock;
        // Under the CameraRef monitor the hash's WriteLock is found, taken from the pool queue or
        // created, and its holders count is raised before locking.
        synchronized (cameraRef2) {
            writeLock = (WriteLock) ((HashMap) cameraRef2.entries).get(computeHash);
            if (writeLock == null) {
                LockPool pool = (LockPool) cameraRef2.pool;
                synchronized (((ArrayDeque) pool.queue)) {
                    writeLock = (WriteLock) ((ArrayDeque) pool.queue).poll();
                }
                if (writeLock == null) {
                    writeLock = new WriteLock();
                }
                ((HashMap) cameraRef2.entries).put(computeHash, writeLock);
            }
            writeLock.holders++;
        }
        // Locking after leaving the monitor means a slow write on one key does not block puts on
        // other keys.
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(cacheKey);
            }
            try {
                DiskLruCache diskLruCache = getDiskLruCache();
                if (diskLruCache.get(computeHash) == null) {
                    com.google.zxing.qrcode.encoder.c j = diskLruCache.edit(computeHash);
                    if (j != null) {
                        try {
                            File o = j.o();
                            Object obj = keyHandler.data;
                            Options options = (Options) keyHandler.options;
                            Object obj2 = keyHandler.encoder;
                            // The edit is completed only when encode returns true; while j.b is
                            // still false, j.b() is called both on normal exit and when an
                            // exception escapes.
                            if (((DataEncoder) obj2).encode(obj, o, options)) {
                                DiskLruCache.completeEdit((DiskLruCache) j.e, j, true);
                                j.b = true;
                            }
                            if (!j.b) {
                                try {
                                    j.b();
                                } catch (IOException e) {
                                }
                            }
                        } catch (Throwable th2) {
                            if (!j.b) {
                                try {
                                    j.b();
                                } catch (IOException e2) {
                                }
                            }
                            throw th2;
                        }
                    } else {
                        throw new IllegalStateException("Had two simultaneous puts for: ".concat(computeHash));
                    }
                }
            } catch (IOException e3) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                }
            }
            ((CameraRef) this.lockPool).release(computeHash);
        } catch (Throwable th3) {
            ((CameraRef) this.lockPool).release(computeHash);
            throw th3;
        }
    }
}
