package io;

/**
 * Stands in for material3's ElevationTokens (androidx.compose.material3.tokens), whose Dp levels are
 * Kotlin-internal and read through mangled getters that Java cannot call. Values in dp, as the
 * library's tokens define them: SMALL is Level3, MEDIUM is Level4.
 */
public final class DimensionTokens {
    public static final float SMALL = 6.0f;
    public static final float MEDIUM = 8.0f;

    private DimensionTokens() {
    }
}
