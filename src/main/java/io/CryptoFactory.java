/*
 * One class serving several factory and callback interfaces, with the type field choosing what
 * consume does. create resolves an AdComponent from the binding and wraps it in a
 * ComponentWrapper. getCipher returns a KeyFactory for an algorithm name. consume logs an event
 * only when type is 2, and deliver only casts its argument. The Context constructor fixes type at
 * 7.
 */
package io;

import android.content.Context;

import com.google.android.gms.internal.ads.zzge;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;

public final class CryptoFactory implements CipherFactory, InstanceFactory, ServiceLoader, ResultDeliverer {
    public final int type;

    public CryptoFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create(CreditViewBinding creditViewBinding) {
        return new ComponentWrapper(creditViewBinding.resolve(AdComponent.class));
    }

    @Override
    public final void consume(Object obj) {
        // Only type 2 does work here. Types 3, 4 and every other value only cast the argument, so
        // an argument that is not a SignalTarget fails with ClassCastException.
        switch (this.type) {
            case 2: {
                AdEventTracker tracker = (AdEventTracker) obj;
                int flag = com.google.android.gms.internal.ads.g8.f1;
                // Event code 24 is logged with the tracker's current snapshot and a new
                // EventBuilder(7).
                tracker.logEvent(tracker.snapshot(), 24, new EventBuilder(7));
                return;
            }
            case 3: {
                SignalTarget target = (SignalTarget) obj;
                return;
            }
            case 4: {
                SignalTarget target = (SignalTarget) obj;
                return;
            }
            default: {
                SignalTarget target = (SignalTarget) obj;
                return;
            }
        }
    }

    @Override
    public final Object getCipher(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the standard JCA provider lookup. A non-null provider is asked
        // directly for the algorithm and throws NoSuchAlgorithmException if it lacks it.
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }

    @Override
    public final void deliver(Object obj, ResultSink sink) {
        SignalTarget target = (SignalTarget) obj;
    }

    public CryptoFactory(Context context) {
        // This constructor always sets type 7, which consume handles in its default branch.
        this.type = 7;
        new zzge(context);
        HashMap map = new HashMap<>();
        HashMap otherMap = new HashMap<>();
        map.clear();
        otherMap.clear();
    }
}
