/*
 * Wraps one camera's CameraCharacteristics and caches its lookups by key. The constructor picks a
 * wrapper by SDK level. getCharacteristic serves values from a synchronized HashMap, falling back
 * to a direct read on a miss. getStreamMap builds its StreamConfigMapWrapper on first use from the
 * scaler stream configuration map, turning lookup failures into IllegalArgumentException.
 */
package io;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraInfoCache {
    public final HashMap cache = new HashMap();
    public StreamConfigMapWrapper streamConfig = null;
    public final CharacteristicsLegacy characteristicsWrapper;
    public final String cameraId;

    public CameraInfoCache(CameraCharacteristics characteristics, String cameraId) {
        CharacteristicsLegacy characteristicsLegacy;
        // API 28 and above get CharacteristicsV28; older devices get CharacteristicsLegacy, both
        // built from the same arguments.
        if (Build.VERSION.SDK_INT >= 28) {
            characteristicsLegacy = new CharacteristicsV28(6, characteristics);
        } else {
            characteristicsLegacy = new CharacteristicsLegacy(6, characteristics);
        }
        this.characteristicsWrapper = characteristicsLegacy;
        this.cameraId = cameraId;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // Sensor orientation is always read directly; other keys are cached once non-null
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key);
        }
        Object value;
        synchronized (this) {
            value = this.cache.get(key);
            // A null lookup is not stored, so a key the camera lacks is read again on each call.
            if (value == null) {
                Object fetched = ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key);
                if (fetched != null) {
                    this.cache.put(key, fetched);
                }
                return fetched;
            }
        }
        return value;
    }

    public final StreamConfigMapWrapper getStreamMap() {
        // Built on the first call and returned as is afterwards.
        if (this.streamConfig == null) {
            StreamConfigurationMap map;
            try {
                map = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            if (map == null) {
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
            this.streamConfig = new StreamConfigMapWrapper(map, new PendingResultHolder(this.cameraId));
        }
        return this.streamConfig;
    }
}
