/*
 * Immutable camera stream configuration: size, dynamic range, frame-rate range, optional
 * implementation options and a zslDisabled flag. Equality and hashing cover all five fields, and
 * implementationOptions may be null. toBuilder copies every field into a ViewBindingHolder, so a
 * changed copy can be built from an existing spec.
 */
package io;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    /**
     * Shared constant range from 0 to 0.
     */
    public static final Range ZERO_RANGE = new Range(0, 0);
    public final Size size;
    public final DynamicRangeValue dynamicRange;
    public final Range frameRateRange;
    public final ImplementationConfig implementationOptions;
    public final boolean zslDisabled;

    /**
     * size, dynamicRange and frameRateRange must be non-null, because equals and hashCode
     * dereference them; implementationOptions may be null.
     */
    public StreamSpec(Size size, DynamicRangeValue dynamicRange, Range frameRateRange, ImplementationConfig implementationOptions, boolean zslDisabled) {
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }

    public final ViewBindingHolder toBuilder() {
        ViewBindingHolder viewBindingHolder = new ViewBindingHolder(6, false);
        // size goes into the holder's resolution field, the same name toString uses for it.
        viewBindingHolder.resolution = this.size;
        viewBindingHolder.dynamicRange = this.dynamicRange;
        viewBindingHolder.frameRateRange = this.frameRateRange;
        viewBindingHolder.implementationOptions = this.implementationOptions;
        viewBindingHolder.zslDisabled = this.zslDisabled;
        return viewBindingHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StreamSpec) {
                StreamSpec streamSpec = (StreamSpec) obj;
                if (this.size.equals(streamSpec.size) && this.dynamicRange.equals(streamSpec.dynamicRange) && this.frameRateRange.equals(streamSpec.frameRateRange)) {
                    ImplementationConfig otherOptions = streamSpec.implementationOptions;
                    ImplementationConfig options = this.implementationOptions;
                    // Options are nullable: two nulls match, but a null never matches a non-null
                    // value.
                    if (options == null ? otherOptions == null : options.equals(otherOptions)) {
                        if (this.zslDisabled == streamSpec.zslDisabled) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 XOR-and-multiply chain as other value types. Null options
        // contribute 0, and the flag adds 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        int hashCode = (((((this.size.hashCode() ^ 1000003) * 1000003) ^ this.dynamicRange.hashCode()) * 1000003) ^ this.frameRateRange.hashCode()) * 1000003;
        ImplementationConfig options = this.implementationOptions;
        return ((hashCode ^ (options == null ? 0 : options.hashCode())) * 1000003) ^ (this.zslDisabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints size as resolution and the frame rate as expectedFrameRateRange.
        return "StreamSpec{resolution=" + this.size + ", dynamicRange=" + this.dynamicRange + ", expectedFrameRateRange=" + this.frameRateRange + ", implementationOptions=" + this.implementationOptions + ", zslDisabled=" + this.zslDisabled + "}";
    }
}
