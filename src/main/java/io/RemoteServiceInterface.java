/*
 * Marker extending IInterface that adds no methods of its own.
 */
package io;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
