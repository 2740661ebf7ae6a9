/*
 * Android binder interface that receives batches of events or an error message.
 */
package io;

import android.os.IInterface;

import java.util.List;

public interface AdEventListener extends IInterface {
    void reportEvents(List events);
    void reportError(String error);
}
