package io;

import android.os.IBinder;

/**
 * Passes the remote binder and both other arguments unchanged to BinderBase.
 */
public final class BinderStub extends BinderBase implements BinderInterface {
    public BinderStub(IBinder remote, String str, int i) {
        super(remote, str, i);
    }
}
