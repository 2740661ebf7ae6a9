/*
 * Connects to the app-set service over a binder by supplying ServiceClientBase with a descriptor,
 * start action, minimum APK version and feature list, and wraps the connected binder in an
 * AppSetServiceProxy. Connection handling and callbacks stay in the base class, which receives
 * every constructor argument unchanged.
 */
package io;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AppSetServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface, not a proxy.
        if(binder == null) {
            return null;
        }
        // An in-process binder that already returns an AppSetServiceProxy is reused as is; any
        // other binder, including a local object of another type, gets a new proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if(local instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy)local;
        }
        return new AppSetServiceProxy(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppSetFeatures.SUPPORTED;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientConfig config, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        super(context, looper, i, config, callback, failureListener);
    }
}
