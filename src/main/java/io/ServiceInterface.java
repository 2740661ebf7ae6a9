/*
 * Empty extension of Android's IInterface that declares no methods of its own.
 */
package io;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
