/*
 * Server-side binder base: the constructor registers the object as the local interface for its
 * descriptor, so queryLocalInterface in the same process returns it, and onTransact hands
 * transactions on to dispatchTransaction.
 */
package io;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
   public InterfaceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above 0xFFFFFF are system transactions handled by Binder itself.
      if (code <= 16777215) {
         // Reads past the interface header so dispatch starts at the arguments; a mismatched
         // descriptor throws SecurityException.
         data.enforceInterface(this.getInterfaceDescriptor());
      } else if (super.onTransact(code, data, reply, flags)) {
         return true;
      }

      return this.dispatchTransaction(code, data, reply);
   }
}
