/*
 * Declares the remote calls of a binder service: register a callback with a name and get an int
 * back, unregister a callback with an int id, and broadcast an id with an array of table names,
 * each able to throw RemoteException.
 */
package io;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
	String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException;

    void broadcastInvalidation(int id, String[] tables) throws RemoteException;
}
