/*
 * CameraManagerCompatBase subclass that turns one platform crash into a checked camera error. On
 * API level 28 a plain RuntimeException whose top stack frame is the _enableShutterSound method
 * counts as a camera access failure: getCameraCharacteristics and openCamera2 rethrow it wrapped
 * in CameraAccessExceptionCompat, while other runtime exceptions pass through unchanged. The
 * availability-callback methods forward straight to the wrapped CameraManager.
 */
package io;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public class CameraManagerCompatImpl extends CameraManagerCompatBase {
    public static boolean isShutterSoundError(RuntimeException runtimeException) {
        if (Build.VERSION.SDK_INT == 28) {
            StackTraceElement[] stackTrace;
            boolean z;
            // getClass().equals demands exactly RuntimeException, so subclasses such as
            // IllegalStateException never match.
            if (runtimeException.getClass().equals(RuntimeException.class)
                    && (stackTrace = runtimeException.getStackTrace()) != null && stackTrace.length >= 0) {
                z = "_enableShutterSound".equals(stackTrace[0].getMethodName());
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public CameraManagerCompatImpl(Context context, CameraRef cameraRef) {
        super(context, cameraRef);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            // Errors from the base lookup go through the same shutter-sound check.
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            if (isShutterSoundError(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }

    @Override
    public void openCamera2(String str, androidx.camera.core.impl.utils.executor.b bVar,
            CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) this.cameraManager).openCamera(str, bVar, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            throw e2;
        } catch (RuntimeException e3) {
            if (isShutterSoundError(e3)) {
                throw new CameraAccessExceptionCompat(e3);
            }
            throw e3;
        }
    }

    @Override
    public final void registerAvailabilityCallback(androidx.camera.core.impl.utils.executor.b bVar,
            androidx.camera.camera2.internal.e eVar) {
        ((CameraManager) this.cameraManager).registerAvailabilityCallback(bVar, eVar);
    }

    @Override
    public final void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback availabilityCallback) {
        ((CameraManager) this.cameraManager).unregisterAvailabilityCallback(availabilityCallback);
    }
}
