/*
 * Releases one SurfaceTexture and its Surface once a value is accepted, detaching them from the
 * renderer and lowering the owning processor's surface count. The accepted object itself is
 * ignored.
 */
package io;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ValueConsumer {
    public final GlSurfaceProcessor owner;
    public final GlRenderer lock;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(GlSurfaceProcessor glSurfaceProcessor, GlRenderer glRenderer, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = glSurfaceProcessor;
        this.lock = glRenderer;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override // io.ValueConsumer
    public final void accept(Object obj) {
        GlSurfaceProcessor glSurfaceProcessor = this.owner;
        GlRenderer glRenderer = this.lock;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        // Clears the renderer's current surface and texture under its lock before anything is
        // released, so code reading those fields under that lock finds null rather than released
        // objects.
        synchronized (glRenderer.lock) {
            glRenderer.currentSurface = null;
            glRenderer.currentTexture = null;
        }
        // The frame listener is removed before release, so no frame callback reaches this texture
        // afterward.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count drops before releaseIfIdle runs, so that check already sees this surface as
        // gone.
        glSurfaceProcessor.activeSurfaceCount--;
        glSurfaceProcessor.releaseIfIdle();
    }
}
