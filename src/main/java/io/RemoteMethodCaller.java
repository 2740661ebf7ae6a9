/*
 * Forwards a callback registration to a remote service through a RemoteHolder. It does nothing
 * when no connection is set, and it logs a RemoteException instead of propagating it.
 */
package io;

import android.os.RemoteException;

public final class RemoteMethodCaller extends RemoteCallBase {
  public final RemoteHolder remote;

  public RemoteMethodCaller(RemoteHolder holder) {
    this.remote = holder;
  }

  @Override
  public final void callRemote(Callback callback, String arg) {
    RemoteHolder remote = this.remote;
    RemoteConnection connection = (RemoteConnection) remote.connection;
    if (connection == null) {
      return;
    }
    AnimatorHolder holder;
    // The holder is created at most once under the RemoteHolder's lock, so later calls reuse the
    // first caller's callback rather than the one passed in.
    synchronized (remote) {
      holder = (AnimatorHolder) remote.callbackHolder;
      if (holder == null) {
        holder = new AnimatorHolder(callback);
        remote.callbackHolder = holder;
      }
    }
    RemoteHolder client = (RemoteHolder) connection.client;
    try {
      // The service interface does not declare RemoteException itself.
      if (false) {
        throw (RemoteException) null;
      }
      ((RemoteService) client.service).registerCallback((Callback) holder.callback, arg);
    } catch (RemoteException e) {
      RemoteLog.logError("#007 Could not call remote method.", e);
    }
  }
}
