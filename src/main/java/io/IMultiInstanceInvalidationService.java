package io;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
	/**
	 * Built at runtime so the literal holds '$' instead of '.'. The result is
	 * "androidx.room.IMultiInstanceInvalidationService" and must match the other side of the
	 * binder.
	 */
	String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    /**
     * The returned id is what later unregister and broadcast calls identify the client by.
     */
    int registerCallback(InvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(InvalidationCallback callback, int id) throws RemoteException;

    void broadcastInvalidation(int id, String[] tables) throws RemoteException;
}
