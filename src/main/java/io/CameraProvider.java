package io;

/**
 * The factory a SessionCache hands to every CameraSession it creates; its callers use no members.
 */
public interface CameraProvider {
}
