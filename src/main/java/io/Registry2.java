/*
 * Holds an ArrayMap cache, an initially empty AtomicReference and a shared EMPTY_CONVERTER.
 * EMPTY_CONVERTER is a Glide LoadPath over Object types with a single DecodePath that has no
 * decoders and a UnitTranscoder.
 */
package io;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class Registry2 {
    public static final LoadPath EMPTY_CONVERTER;

    static {
        // Built once when the class loads and shared by every instance.
        LoadPath emptyChain = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
        EMPTY_CONVERTER = emptyChain;
    }

    public final ArrayMap cache;
    public final AtomicReference pending;

    public Registry2() {
        final ArrayMap converterCache = new ArrayMap(0);
        this.pending = new AtomicReference();
        this.cache = converterCache;
    }
}
