/*
 * Declares a binder interface type that adds no methods to IInterface.
 */
package io;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
