package io;

/**
 * Gives an alpha for the wrapped source; subclasses decide the value.
 */
public abstract class AlphaModifier {
    public final AlphaSource source;

    public AlphaModifier(AlphaSource source) {
        this.source = source;
    }

    public abstract float getAlpha();
}
