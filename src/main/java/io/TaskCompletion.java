package io;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCompletion {
    // A non-positive status completes with the result; otherwise the source fails with an API exception.
    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        // Zero or below counts as success and sets the result; the exception path is never taken
        // then.
        if (status.isSuccess()) {
            source.setResult(result);
            return;
        }
        // A status carrying field c yields ResolvableApiException, otherwise a plain ApiException.
        source.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
    }
}
