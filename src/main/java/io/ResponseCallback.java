/*
 * Abstract listener with hooks for start, a request with its metadata, each result message,
 * completion, and errors with a message and cause.
 */
package io;

public abstract class ResponseCallback {
    public abstract void onComplete();

    public abstract void onError(String str, Throwable cause);

    public abstract void onRequest(CallListener listener, Metadata2 metadata);

    public abstract void onResult(CallMessage message);

    public abstract void onStart();
}
