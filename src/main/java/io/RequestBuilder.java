/*
 * A mutable holder of request inputs with two shallow copy paths.
 */
package io;

import android.content.Context;
import android.os.Bundle;

public final class RequestBuilder {
    public Context context;
    public AdSpec requestData;
    public Bundle extras;
    public int flags;
    public StringPair2 mediaData;
    public AdContextWrapper callback;
    public ResponseListener listener;

    public RequestBuilder() {
        this.flags = 0;
    }

    /**
     * Copies all seven fields by reference. Context, Bundle and the other objects are shared, so
     * changing extras through one builder shows in the other.
     */
    public RequestBuilder(RequestBuilder other) {
        this.context = other.context;
        this.requestData = other.requestData;
        this.extras = other.extras;
        this.mediaData = other.mediaData;
        this.callback = other.callback;
        this.listener = other.listener;
        this.flags = other.flags;
    }

    /**
     * Copies only five fields, so the result keeps mediaData null and flags 0.
     */
    public RequestBuilder copy() {
        RequestBuilder copy = new RequestBuilder();
        copy.context = this.context;
        copy.requestData = this.requestData;
        copy.extras = this.extras;
        copy.callback = this.callback;
        copy.listener = this.listener;
        return copy;
    }
}
