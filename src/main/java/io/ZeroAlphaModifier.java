/*
 * An AlphaModifier whose alpha is always 0.0f; the AlphaSource is passed straight to the
 * superclass.
 */
package io;

public final class ZeroAlphaModifier extends AlphaModifier {
    @Override // io.AlphaModifier
    public final float getAlpha() {
        return 0.0f;
    }

    public ZeroAlphaModifier(AlphaSource source) {
        super(source);
    }
}
