/*
 * Binder proxy for AdRemoteService; all three constructor arguments go straight to
 * BaseBinderProxy.
 */
package io;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseBinderProxy implements AdRemoteService {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
