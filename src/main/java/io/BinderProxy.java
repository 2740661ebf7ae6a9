/*
 * Wraps an IBinder so it serves as both RemoteServiceInterface and IInterface, and asBinder
 * returns that same binder.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements RemoteServiceInterface, IInterface {
   public final IBinder remote;

   public BinderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
