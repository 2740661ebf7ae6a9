package io;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class TaskCompletion {
    // A non-positive status completes with the result; otherwise the source fails with an API exception.
    public static void setResultOrException(Status status, Object result, CompletionSource source) {
        // Zero or below counts as success and sets the result; the exception path is never taken
        // then.
        if (status.a <= 0) {
            source.task.setResult(result);
            return;
        }
        // A status carrying field c yields ResolvableApiException, otherwise a plain ApiException.
        source.setException(status.c != null ? new ResolvableApiException(status) : new ApiException(status));
    }
}
