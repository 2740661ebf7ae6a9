/*
 * Hands callers a BarcodeScannerCreator for a binder, using one fixed descriptor string for both
 * the local lookup and the proxy.
 */
package io;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {
    public static BarcodeScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        // An object in the same process that already implements the interface is returned as is;
        // otherwise calls go through a new proxy.
        return queryLocalInterface instanceof BarcodeScannerCreator ? (BarcodeScannerCreator) queryLocalInterface : new BarcodeScannerCreatorProxy(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator", 2);
    }
}
