/*
 * Bundles eight detector collaborators, taken once from a builder, into final fields so they can
 * be passed around as one fixed set of references.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzoz;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzpb;

public final class DetectorComponents {
    public final ModelSession sessionManager;

    public final zzpb detectorOptions;

    public final zzoz detectorSettings;

    public final ImageProcessor imageProcessor;

    public final FrameSource frameSource;

    public final ResultCallback6 resultCallback;
    public final Logger2 logger;

    public final Clock clock;

    /**
     * Each builder field is cast to its declared type, so a builder holding an object of another
     * type fails here with a ClassCastException rather than later; null fields pass the cast and
     * stay null.
     */
    public DetectorComponents(DetectorComponentsBuilder builder) {
        this.sessionManager = (ModelSession) builder.sessionManager;
        this.detectorOptions = (zzpb) builder.detectorOptions;
        this.detectorSettings = (zzoz) builder.detectorSettings;
        this.imageProcessor = (ImageProcessor) builder.imageProcessor;
        this.frameSource = (FrameSource) builder.frameSource;
        this.resultCallback = (ResultCallback6) builder.resultCallback;
        this.logger = (Logger2) builder.logger;
        this.clock = (Clock) builder.clock;
    }
}
