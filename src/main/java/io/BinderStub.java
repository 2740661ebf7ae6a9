package io;

import android.os.IBinder;

/**
 * Passes the remote binder and both other arguments unchanged to BinderProxyBase.
 */
public final class BinderStub extends BinderProxyBase implements RemoteServiceInterface {
    public BinderStub(IBinder remote, String str, int i) {
        super(remote, str, i);
    }
}
