/*
 * Passes a binder, descriptor and code to the base proxy and declares no members besides its
 * constructor.
 */
package io;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements RemoteServiceApi {
    public ServiceBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
