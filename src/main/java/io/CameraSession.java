package io;

/**
 * One camera's session, made once per camera id by SessionCache from the cache's factory.
 */
public final class CameraSession {
    public final CameraProvider factory;
    public final String cameraId;

    public CameraSession(CameraProvider factory, String cameraId) {
        this.factory = factory;
        this.cameraId = cameraId;
    }
}
