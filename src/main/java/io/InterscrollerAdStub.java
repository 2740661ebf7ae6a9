/*
 * Binder stub for the mediation interscroller ad interface. Subclasses supply getView and
 * shouldDelegate, and dispatchTransaction maps incoming transaction codes onto them. asInterface
 * turns an IBinder into the interface, preferring a local object and otherwise wrapping the binder
 * in a proxy.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InterscrollerAdStub extends InterfaceStub implements InterscrollerAdView {
    public InterscrollerAdStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 returns the view and code 2 returns the boolean as int 1 or 0. Any other code
        // returns false, marking the transaction as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            boolean result = shouldDelegate();
            // The no-exception marker goes first, so the reading side can check for a remote
            // exception before reading the result.
            reply.writeNoException();
            ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
            reply.writeInt(result ? 1 : 0);
            return true;
        }
        ObjectWrapper view = getView();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, view);
        return true;

    }

    @Override
    public abstract ObjectWrapper getView();

    @Override
    public abstract boolean shouldDelegate();

    public static InterscrollerAdView asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A binder in the same process yields its local implementation, so calls skip parceling.
        IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        if (queryLocalInterface instanceof InterscrollerAdView) {
            return (InterscrollerAdView) queryLocalInterface;
        }
        return new InterscrollerAdProxy(obj);
    }
}
