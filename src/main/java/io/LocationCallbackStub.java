/*
 * Binder stub for the location-callback interface. Incoming code 1 delivers a location result and
 * code 2 a change in location availability, each to an abstract method a subclass implements.
 * asInterface gives callers either the local object or a proxy over the binder.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends com.google.android.gms.internal.location.zzb implements ServiceInterface {
   public static ServiceInterface asInterface(IBinder binder) {
      // A same-process binder yields its own object here; otherwise the binder is wrapped in
      // InterfaceProxy.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
      return (ServiceInterface)(local instanceof ServiceInterface ? (ServiceInterface)local : new InterfaceProxy(binder, "com.google.android.gms.location.ILocationCallback"));
   }

   @Override
   protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // Codes other than 1 and 2 return false and leave the transaction unhandled; the reply
      // parcel is never written.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            Parcelable.Creator<LocationAvailability> availabilityCreator = LocationAvailability.CREATOR;
            // An int flag comes before the parcelable: zero means the sender wrote null, so the
            // callback receives null.
            int present = data.readInt();
            LocationAvailability availability = null;
            if (present != 0) {
               availability = (LocationAvailability)availabilityCreator.createFromParcel(data);
            }

            this.onLocationAvailability(availability);
            return true;
         }
      } else {
         Parcelable.Creator<LocationResult> resultCreator = LocationResult.CREATOR;
         int present = data.readInt();
         LocationResult locationResult = null;
         if (present != 0) {
            locationResult = (LocationResult)resultCreator.createFromParcel(data);
         }

         this.onLocationResult(locationResult);
         return true;
      }
   }

   public abstract void onLocationResult(LocationResult result);

   public abstract void onLocationAvailability(LocationAvailability availability);

   public LocationCallbackStub() {
      super("com.google.android.gms.location.ILocationCallback");
   }
}
