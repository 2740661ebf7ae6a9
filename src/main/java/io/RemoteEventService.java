package io;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote event-logging binder interface whose client side is RemoteEventProxy: the channel is
 * set up once with initialize, then codes, statuses, id lists and payloads are sent, and flush
 * pushes out what was sent. Each call is one binder transaction, so each may fail remotely.
 */
public interface RemoteEventService extends IInterface {
    void initialize(IObjectWrapper remoteType, String channelName, String i) throws RemoteException;

    void flush() throws RemoteException;

    void sendCode(int code) throws RemoteException;

    void sendIds(int[] ids) throws RemoteException;

    void sendStatus(int status) throws RemoteException;

    void sendPayload(byte[] payload) throws RemoteException;
}
