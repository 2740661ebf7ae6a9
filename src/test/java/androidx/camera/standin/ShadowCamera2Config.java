package androidx.camera.standin;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the camera device under Robolectric: the app configures CameraX with camera2
 * (ScannerApp: ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())), and camera2
 * needs a camera HAL that these machines lack. Camera2Config.defaultConfig() answers the stand-in
 * camera implementation instead (FileCameraConfig, frames from the image file that the system
 * property camera.standin.image names); all the rest of CameraX runs as on a phone.
 */
@Implements(value = Camera2Config.class, isInAndroidSdk = false)
public class ShadowCamera2Config {
    @Implementation
    public static CameraXConfig defaultConfig() {
        return new FileCameraConfig.DefaultProvider().getCameraXConfig();
    }
}
