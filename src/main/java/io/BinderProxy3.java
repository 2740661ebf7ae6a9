package io;

import android.os.IBinder;

/**
 * Passes the binder, string and int unchanged to BinderProxyBase and declares no members.
 */
public final class BinderProxy3 extends BinderProxyBase implements RemoteServiceInterface {
    public BinderProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
