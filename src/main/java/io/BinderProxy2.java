/*
 * Client-side binder proxy that sends a parcel to the remote object and returns its reply.
 * transactRaw recycles the request parcel in every case, so callers must not reuse it; the caller
 * owns the returned reply and must recycle it.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy2 implements RemoteServiceInterface, IInterface {
   public final IBinder remote;

   public BinderProxy2(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel transactRaw(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         reply.readException();
         return reply;
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }
   }
}
