/*
 * Binder stub for the instream ad load callback interface: asInterface returns null for a null
 * binder, returns the binder's local object when it already implements InstreamAdLoadCallback, and
 * otherwise returns an InterfaceProxy with the same descriptor.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends InterfaceStub implements InstreamAdLoadCallback {
    protected InstreamAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    public static InstreamAdLoadCallback asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        return localInterface instanceof InstreamAdLoadCallback ? ((InstreamAdLoadCallback)localInterface) : new InterfaceProxy(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback", 4);
    }
}
