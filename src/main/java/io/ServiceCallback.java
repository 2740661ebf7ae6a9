/*
 * Binder callback that reports either completion or a numeric error code.
 */
package io;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onErrorCode(int errorCode) throws RemoteException;
}
