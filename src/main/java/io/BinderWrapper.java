/*
 * Exposes the binder held in a caller-assigned public field as this remote service's binder.
 */
package io;

import android.os.IBinder;

public final class BinderWrapper implements RemoteService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
