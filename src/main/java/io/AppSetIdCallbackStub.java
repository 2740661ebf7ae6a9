/*
 * Base for a Binder callback that delivers an app set ID result; the constructor attaches this
 * object under the callback's interface descriptor, and subclasses implement onResult.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends StatusCallbackStub implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    public abstract void onResult(Status status, zzc result);
}
