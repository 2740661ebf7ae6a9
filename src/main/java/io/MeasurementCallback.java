/*
 * Binder interface with one method that hands a zzpe payload to a callback.
 */
package io;

import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementCallback extends IInterface {
    void deliverEvent(zzpe payload) throws RemoteException;
}
