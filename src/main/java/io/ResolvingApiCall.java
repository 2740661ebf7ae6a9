/*
 * Runs one remote API method and settles a task with its outcome. run invokes the method's
 * RemoteCall with the client and the task source, and failures travel through onFailure or
 * onException into that source. register records the source as pending in a tracker and attaches a
 * completion listener to its task. The method holder also supplies the required features and the
 * auto-resolve flag.
 */
package io;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class ResolvingApiCall extends ApiCall {
    public final TaskSource completionSource;
    public final MethodHolder method;
    public final StatusExceptionMapper statusConverter;

    public ResolvingApiCall(int callType, MethodHolder method, TaskSource completionSource, StatusExceptionMapper statusConverter) {
        super(callType);
        this.completionSource = completionSource;
        this.method = method;
        this.statusConverter = statusConverter;
        // Call type 2 is the best-effort write kind, which may not carry an auto-resolving method.
        if (callType == 2) {
            if (method.autoResolveMissingFeatures) {
                throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            }
        }
    }

    @Override
    public boolean shouldAutoResolveMissingFeatures(ConnectionManager connection) {
        return this.method.autoResolveMissingFeatures;
    }

    @Override
    public Feature[] getRequiredFeatures(ConnectionManager connection) {
        // The holder's data field is read as the feature array the connection must support.
        return (Feature[]) this.method.data;
    }

    @Override
    public void onFailure(Status status) {
        this.statusConverter.getClass();
        ApiException te = null;
        // A status whose c field is set becomes a ResolvableApiException, otherwise a plain
        // ApiException.
        if (status.c != null) {
            te = new ResolvableApiException(status);
            this.completionSource.setException(te);
            return;
        }
        te = new ApiException(status);
        this.completionSource.setException(te);
    }

    @Override
    public void onException(RuntimeException e) {
        this.completionSource.setException(e);
    }

    @Override
    public void run(ConnectionManager connection) {
        TaskSource completionSource = this.completionSource;
        try {
            ((RemoteCall) ((MethodHolder) this.method.delegate).data).accept(connection.client, completionSource);
        } catch (DeadObjectException e) {
            // a dead remote side is passed on to the caller instead of failing the task
            throw ResolvingApiCall.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e) {
            // Other remote failures are converted to a Status and reported as a failure of the
            // task.
            onFailure(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            // Runtime errors from the remote call fail the task directly instead of escaping run.
            completionSource.setException(e);
        }
    }

    @Override
    public void register(PendingCallTracker tracker, boolean state) {
        // The flag passed in is stored with the task source as the pending entry's value.
        tracker.pendingTasks.put(this.completionSource, Boolean.valueOf(state));
        this.completionSource.task.addListener(new TaskCompletionListener(tracker, this.completionSource, 1));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception is thrown without being declared; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
