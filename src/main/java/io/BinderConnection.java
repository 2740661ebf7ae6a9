/*
 * Binder proxy subclass that passes its binder, descriptor and code to BinderProxyBase unchanged.
 */
package io;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    public BinderConnection(final IBinder iBinder, final String descriptor, final int code) {
        super(iBinder, descriptor, code);
    }
}
