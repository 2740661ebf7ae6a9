package io;

/**
 * Base of the path command copies (RelativeHorizontalTo, RelativeQuadTo), shaped like compose's
 * PathNode(isCurve = false, isQuad = false). Subclasses pass the Kotlin default-argument mask:
 * a set bit 1 leaves isCurve false and a set bit 2 leaves isQuad false; a cleared bit means the
 * flag was given, and these nodes only ever give it as true (RelativeQuadTo passes 1: a quad).
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
