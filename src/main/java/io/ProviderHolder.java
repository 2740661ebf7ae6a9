/*
 * Holds a single CameraProvider, fixed at construction and publicly readable.
 */
package io;

import androidx.camera.core.CameraProvider;

public final class ProviderHolder {
    public final CameraProvider provider;

    public ProviderHolder(CameraProvider provider) {
        this.provider = provider;
    }
}
