package io;

import android.os.IInterface;

/**
 * Remote service interface that ServiceBinderProxy speaks for; callers use no members of it.
 */
public interface RemoteServiceApi extends IInterface {
}
