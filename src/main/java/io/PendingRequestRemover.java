/*
 * Callback that clears one key from the shared PendingRegistry.pending map when a request
 * finishes, sets the shared flag to done, and calls notifyEmpty once the map has no entries left.
 */
package io;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestRemover implements ResultCallback {
  public final int callbackType;
  public final String key;
  public final AtomicBoolean done;

  public PendingRequestRemover(String key, AtomicBoolean flag, int responseType) {
    this.callbackType = responseType;
    this.key = key;
    this.done = flag;
  }

  @Override
  public final void onResult(Object item) {
    // Type 0 expects a SuccessValue and any other type a Throwable, and a mismatched item throws
    // ClassCastException before the key is removed.
    switch (callbackType) {
      case 0: {
        SuccessValue success = (SuccessValue) item;
        HashMap pendingCalls = PendingRegistry.pending;
        pendingCalls.remove(key);
        done.set(true);
        if (pendingCalls.size() == 0) {
          PendingRegistry.notifyEmpty();
        }
        return;
      }

      default: {
        Throwable error = (Throwable) item;
        HashMap pendingCalls = PendingRegistry.pending;
        pendingCalls.remove(key);
        done.set(true);
        if (pendingCalls.size() == 0) {
          PendingRegistry.notifyEmpty();
        }
      }
    }
  }
}
