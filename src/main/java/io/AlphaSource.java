package io;

/**
 * The source whose alpha an AlphaModifier wraps.
 */
public interface AlphaSource {
}
