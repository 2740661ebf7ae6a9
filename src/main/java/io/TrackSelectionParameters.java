/*
 * Holds immutable track selection settings, seven boolean switches plus per-renderer overrides and
 * disabled flags, copied from a zzxg builder on top of the base class's settings. equals requires
 * the exact same class and compares the base settings, the switches, the disabled-renderer key
 * sets and the override maps entry by entry. hashCode covers the base hash and the switches only.
 */
package io;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.zzxg;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionParameters extends BaseTrackSelectionParameters {
    
    public static final int DEFAULT_VALUE;

    public final boolean forceLowestBitrate;
    public final boolean forceHighestBitrate;
    public final boolean allowMixedMimeAdaptive;
    public final boolean allowNonSeamlessAdaptive;
    public final boolean allowMixedDecoderAdaptive;
    public final boolean exceedRendererCapabilities; 
    public final boolean preferTunneling; 
    
    public final SparseArray selectionOverrides; 
    public final SparseBooleanArray rendererDisabled;

    static {
        // Only DEFAULT_VALUE is stored; the instance built from a fresh builder and the base-36
        // strings for 1000 to 1018 (1000 gives "rs") are not kept in any field.
        DEFAULT_VALUE = 0;
        zzxg builder = new zzxg();
        new TrackSelectionParameters(builder);
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    public TrackSelectionParameters(zzxg builder) {
        super(builder);
        // The two sparse arrays are stored by reference, so later changes to the builder's arrays
        // show through here.
        this.forceLowestBitrate = builder.l;
        this.forceHighestBitrate = builder.m;
        this.allowMixedMimeAdaptive = builder.n;
        this.allowNonSeamlessAdaptive = builder.o;
        this.allowMixedDecoderAdaptive = builder.p;
        this.exceedRendererCapabilities = builder.q;
        this.preferTunneling = builder.r;
        this.selectionOverrides = builder.s;
        this.rendererDisabled = builder.t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        TrackSelectionParameters other = (TrackSelectionParameters) obj;
        // super.equals runs first, so differing base settings return false before any array is
        // walked.
        return super.equals(other) && 
               this.forceLowestBitrate == other.forceLowestBitrate &&
               this.forceHighestBitrate == other.forceHighestBitrate &&
               this.allowMixedMimeAdaptive == other.allowMixedMimeAdaptive &&
               this.allowNonSeamlessAdaptive == other.allowNonSeamlessAdaptive &&
               this.allowMixedDecoderAdaptive == other.allowMixedDecoderAdaptive &&
               this.exceedRendererCapabilities == other.exceedRendererCapabilities &&
               this.preferTunneling == other.preferTunneling &&
               areRendererDisabledFlagsEqual(this.rendererDisabled, other.rendererDisabled) &&
               areSelectionOverridesEqual(this.selectionOverrides, other.selectionOverrides);
    }

    // Only the sets of keys are compared, not the stored flags
    private static boolean areRendererDisabledFlagsEqual(SparseBooleanArray first, SparseBooleanArray second) {
        // E.g. keys {2 true} and {2 false} compare equal, while {2} and {3} do not because the
        // lookup of 2 fails.
        int size = first.size();
        if (second.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (second.indexOfKey(first.keyAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean areSelectionOverridesEqual(SparseArray first, SparseArray second) {
        // Arrays match when they hold the same renderer keys and, per key, maps of equal size;
        // e.g. {0: {a=x}} equals {0: {a=x}} but not {0: {a=y}}.
        int size = first.size();
        if (second.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int index = second.indexOfKey(first.keyAt(i));
            if (index < 0) {
                return false;
            }
            Map map = (Map) first.valueAt(i);
            Map otherMap = (Map) second.valueAt(index);
            int mapSize = map.size();
            if (otherMap.size() != mapSize) {
                return false;
            }
            // Equal sizes plus every entry found in the other map means both hold the same pairs;
            // null values compare equal through Objects.equals.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                com.google.android.gms.internal.ads.x8 key = (com.google.android.gms.internal.ads.x8) entry.getKey();
                if (otherMap.containsKey(key) && Objects.equals(entry.getValue(), otherMap.get(key))) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // 961 is 31 times 31 and 28629151 is 31 to the fifth; the override and disabled arrays are
        // left out, so objects equal under equals still hash alike.
        int result = super.hashCode() + 31;
        result = (31 * result) + (this.forceLowestBitrate ? 1 : 0);
        result = (961 * result) + (this.forceHighestBitrate ? 1 : 0);
        result = (961 * result) + (this.allowMixedMimeAdaptive ? 1 : 0);
        result = (28629151 * result) + (this.allowNonSeamlessAdaptive ? 1 : 0);
        result = (31 * result) + (this.allowMixedDecoderAdaptive ? 1 : 0);
        result = (31 * result) + (this.exceedRendererCapabilities ? 1 : 0);
        result = (961 * result) + (this.preferTunneling ? 1 : 0);
        // The last multiply by 31 applies to the whole sum, e.g. a result of 2 becomes 62.
        return result * 31;
    }
}
