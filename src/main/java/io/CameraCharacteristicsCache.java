/*
 * Caches camera characteristics per camera id, so each id is fetched from a camera manager only
 * once. The static factory picks the manager by SDK level and wraps it. getCharacteristics then
 * answers repeated lookups from the map and calls the manager only on a miss.
 */
package io;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public final class CameraCharacteristicsCache {
    public final ArrayMap characteristicsCache;
    public final BaseCameraManager impl;

    public CameraCharacteristicsCache(BaseCameraManager baseCameraManager) {
        // The map starts with capacity 4 and grows as more ids are added.
        ArrayMap arrayMap = new ArrayMap(4);
        this.characteristicsCache = arrayMap;
        this.impl = baseCameraManager;
    }

    public static CameraCharacteristicsCache create(Context context, Handler handler) {
        BaseCameraManager cameraManager;
        int i = Build.VERSION.SDK_INT;
        // The newest level is checked first: 30 and up, exactly 29, exactly 28, then anything
        // older. Only the oldest branch uses the handler, through CameraRef.
        if (i >= 30) {
            cameraManager = new CameraManagerApi30(context, null);
        } else if (i >= 29) {
            cameraManager = new CameraManagerApi29(context, null);
        } else {
            cameraManager = i >= 28 ? new CameraManagerCompatImpl(context, null) : new BaseCameraManager(context, new CameraRef(handler));
        }
        return new CameraCharacteristicsCache(cameraManager);
    }

    public final CameraCharacteristicsWrapper getCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        CameraCharacteristicsWrapper cameraCharacteristicsWrapper;
        // The lookup, the manager query and the insert all run while holding the map's lock. Two
        // threads asking for the same uncached id cannot both query it, and calls for other ids
        // wait in the meantime.
        synchronized (this.characteristicsCache) {
            cameraCharacteristicsWrapper = (CameraCharacteristicsWrapper) this.characteristicsCache.get(cameraId);
            if (cameraCharacteristicsWrapper == null) {
                try {
                    CameraCharacteristics characteristics = this.impl.getCameraCharacteristics(cameraId);
                    cameraCharacteristicsWrapper = new CameraCharacteristicsWrapper(characteristics, cameraId);
                    this.characteristicsCache.put(cameraId, cameraCharacteristicsWrapper);
                } catch (AssertionError e) {
                    throw new CameraAccessExceptionCompat(e.getMessage(), e);
                }
            }
        }
        return cameraCharacteristicsWrapper;
    }
}
