/*
 * Camera capability hook in which only getSupportedSizes must be implemented. Both session
 * factories return null by default, and DEFAULT_SUPPORT is one shared DefaultCameraSupport.
 */
package io;

import android.util.Size;

import java.util.ArrayList;

public interface CameraSupport {
   default SessionSpec createCaptureSession(CameraDescriptor descriptor, CameraOptions options) {
      return null;
   }

   default SessionSpec createCaptureSessionForSize(Size size, CameraOptions options) {
      return null;
   }

   ArrayList getSupportedSizes(CameraOptions options);

   DefaultCameraSupport DEFAULT_SUPPORT = new DefaultCameraSupport();
}
