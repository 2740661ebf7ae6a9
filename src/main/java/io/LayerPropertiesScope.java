package io;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * The graphics-layer properties that OwnedDrawLayer.updateLayerProperties applies: a
 * GraphicsLayerScope; the interface uses no member of its own.
 */
public interface LayerPropertiesScope extends GraphicsLayerScope {
}
