/*
 * Copies the eight slots of a SlotHolder into typed final fields by casting each slot in order.
 * The first slot is the timestamp, the second the zzpa source, the sixth the zzaq format, and the
 * rest are Boolean flags. A slot of the wrong type makes the constructor throw ClassCastException.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzpa;

public final class ConfigSnapshot {
    public final Long timestamp;
    public final zzpa source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean tracking;
    public final zzaq format;
    public final Boolean cached;
    public final Boolean flagged;

    public ConfigSnapshot(SlotHolder holder) {
        this.timestamp = (Long) holder.first;
        this.source = (zzpa) holder.second;
        this.enabled = (Boolean) holder.third;
        this.visible = (Boolean) holder.fourth;
        this.tracking = (Boolean) holder.fifth;
        this.format = (zzaq) holder.sixth;
        this.cached = (Boolean) holder.seventh;
        this.flagged = (Boolean) holder.eighth;
    }
}
