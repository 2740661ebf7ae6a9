/*
 * A concrete binder wrapper that passes its binder, string and int unchanged to the base class.
 */
package io;

import android.os.IBinder;

public final class BinderHandle extends BinderProxyBase {
    public BinderHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
