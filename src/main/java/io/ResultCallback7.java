/*
 * Callback with one method that receives the request state and an i2 response.
 */
package io;

public interface ResultCallback7 {
    void onResponse(RequestState state, com.google.android.gms.internal.ads.i2 response);
}
