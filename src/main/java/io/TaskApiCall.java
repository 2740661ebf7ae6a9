/*
 * API call whose execution completes its CompletionHolder with false. executeSafely wraps
 * doExecute and sorts failures: a DeadObjectException fails the holder and is thrown again; any
 * other RemoteException fails it with a converted Status; a RuntimeException fails it directly.
 * failWithStatus wraps a Status in an ApiException. isAvailable always returns false and
 * getRequiredFeatures returns null.
 */
package io;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskApiCall extends ApiCallBase {
  public final CompletionHolder completionSource;

  public TaskApiCall(ListenerKey key, CompletionHolder completionSource) {
    super(4);

    this.completionSource = completionSource;
  }

  public final void doExecute(ApiConnection apiClient) {
    // The entry stored under the null key is removed before the holder is completed.
    ListenerRecord listenerHolder = (ListenerRecord) apiClient.listeners.remove(null);
    this.completionSource.complete(Boolean.FALSE);
  }

  @Override
  public final boolean isAvailable(ApiConnection apiClient) {
    ListenerRecord listenerHolder = (ListenerRecord) apiClient.listeners.get(null);
    return false;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiConnection apiClient) {
    ListenerRecord listenerHolder = (ListenerRecord) apiClient.listeners.get(null);
    return null;
  }

  @Override
  public final void onNotify(CallTracker outer, boolean success) {
  }

  @Override
  public final void failWithStatus(Status status) {
   this.completionSource.fail(new ApiException(status));
  }

  @Override
  public final void failWithException(RuntimeException exception) {
   this.completionSource.fail(exception);
  }

  @Override
  public final void executeSafely(ApiConnection apiClient) throws DeadObjectException {
    try {
      // Never runs; it only lets the checked exceptions below be caught.
      if (false) {
        throw (DeadObjectException) null;
      }
      this.doExecute(apiClient);
    } catch (DeadObjectException remoteException) {
      this.failWithStatus(ApiCallBase.toStatus(remoteException));
      // Rethrowing lets the caller react to the lost connection after the holder has already
      // failed.
      throw remoteException;
    } catch (RemoteException remoteException) {
      this.failWithStatus(ApiCallBase.toStatus(remoteException));
    } catch (RuntimeException runtimeException) {
      this.completionSource.fail(runtimeException);
    }

  }
}
