/*
 * Holds an immutable text style (name, sizes, spacing, stroke, details, duration, line limit and
 * an enabled flag) and gives each instance a sequential id from a counter shared by all instances.
 * equals and hashCode use every field except that id, so two specs with different ids can still be
 * equal.
 */
package io;

public final class StyleSpec {
    public final long durationMillis;
    public final boolean enabled;
    public final String name;
    public final float strokeWidth;
    public final StyleDetails style;
    public final float textSize;
    public final float lineSpacing;
    public final float letterSpacing;
    public final int maxLines;

    public static final SharedStubs instanceLock = new SharedStubs(21);
    /**
     * Read and advanced only under instanceLock, so concurrent constructions get distinct ids; the
     * first instance gets 0.
     */
    public static int instanceCount;
    public final int instanceId;

    public StyleSpec(String name, float textSize, float lineSpacing, float letterSpacing, float strokeWidth, StyleDetails style, long durationMillis, int maxLines, boolean enabled) {
        int instanceId;
        synchronized (StyleSpec.instanceLock) {
            instanceId = StyleSpec.instanceCount++;
        }

        this.name = name;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.strokeWidth = strokeWidth;
        this.style = style;
        this.durationMillis = durationMillis;
        this.maxLines = maxLines;
        this.enabled = enabled;

        this.instanceId = instanceId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleSpec)) {
            return false;
        }
        StyleSpec spec = (StyleSpec) obj;
        // textSize and lineSpacing go through DpValues.areEqual and durationMillis through
        // ComposeColor.areEqual, while letterSpacing and strokeWidth use plain float ==; style
        // must be non-null.
        return Intrinsics.areEqual(this.name, spec.name) && DpValues.areEqual(this.textSize, spec.textSize) && DpValues.areEqual(this.lineSpacing, spec.lineSpacing) && this.letterSpacing == spec.letterSpacing && this.strokeWidth == spec.strokeWidth && this.style.equals(spec.style) && ComposeColor.areEqual(this.durationMillis, spec.durationMillis) && this.maxLines == spec.maxLines && this.enabled == spec.enabled;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds name, textSize, lineSpacing, letterSpacing and strokeWidth in that order with
        // multiplier 31, then style, durationMillis, maxLines and enabled; name and style must be
        // non-null.
        int hash = StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(this.name.hashCode() * 31, this.textSize, 31), this.lineSpacing, 31), this.letterSpacing, 31), this.strokeWidth, 31);
        int styleHash = (this.style.hashCode() + hash) * 31;
        int stability = ComposeColor.stability;
        int durationHash = StringUtils.hashLong(styleHash, 31, this.durationMillis);
        return Boolean.hashCode(this.enabled) + StringUtils.hashInt(this.maxLines, durationHash, 31);
    }
}
