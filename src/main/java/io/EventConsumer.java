/*
 * Handles a value in one of four ways chosen by kind: 0 sends a rotation change to every output
 * surface in the target map, 1 logs and runs a release callback if one is present, 2 passes the
 * result to the target's b method, and any other kind hands a returned surface back to a video
 * encoder session.
 */
package io;

import android.view.Surface;

import java.util.Map;
import java.util.Set;

public final class EventConsumer implements ValueConsumer {
   public final int kind;
   public final Object target;

   public EventConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object object) {
      switch(this.kind) {
      case 0:
         RotationChange change = (RotationChange)object;

         for(Map.Entry entry : (Set<Map.Entry>)((Map)this.target).entrySet()) {
            // Each surface gets the change relative to its sensor degrees, negated for mirrored
            // targets, then normalised by within360 before it is posted to the main thread.
            int degrees = change.degrees - ((RotationTarget)entry.getKey()).sensorDegrees;
            if (((RotationTarget)entry.getKey()).mirrored) {
               degrees = -degrees;
            }

            int normalized = RotationMath.within360(degrees);
            OutputSurface surface = (OutputSurface)entry.getValue();
            // getClass() throws NullPointerException on a null surface before anything is posted.
            surface.getClass();
            MainThread.post(new RotationDispatch(surface, normalized, -1));
         }
         break;
      case 1:
         SurfaceResult released = (SurfaceResult)object;
         Logger2.debug("SurfaceViewImpl");
         ReleaseCallback callback = (ReleaseCallback)this.target;
         if (callback != null) {
            callback.onRelease();
         }
         break;
      case 2:
         ((androidx.concurrent.futures.b)this.target).b((SurfaceResult)object);
         break;
      default:
         SurfaceResult result = (SurfaceResult)object;
         androidx.camera.video.g session = (androidx.camera.video.g)this.target;
         result.surface.hashCode();
         Logger2.debug("VideoEncoderSession");
         Surface current = session.e;
         Surface returned = result.surface;
         // the session's own surface is detached; any other one is simply released
         if (returned == current) {
            session.e = null;
            session.m.b(session.d);
            session.a();
         } else {
            returned.release();
         }
      }

   }
}
