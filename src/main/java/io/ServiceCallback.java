package io;

import android.os.IInterface;

/**
 * Binder-style callback reporting either completion or an integer error code.
 */
public interface ServiceCallback extends IInterface {
    void onComplete();

    void onErrorCode(int errorCode);
}
