/*
 * An OkHttp interceptor that writes one debug line before passing the request down the chain and
 * one after the response returns, timing the call with the monotonic nanosecond clock.
 */
package io;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each AI server call (method, URL, status and time) under HttpSettings.logTag.
 */
public final class DefaultHttpHandler implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(HttpSettings.logTag, "--> " + request.method() + " " + request.url());
        // If this throws, the exception propagates and no closing line is logged.
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 give whole milliseconds, so 12,400,000 ns logs as 12
        // ms.
        Log.d(HttpSettings.logTag, "<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1_000_000L + " ms)");
        return response;
    }
}
