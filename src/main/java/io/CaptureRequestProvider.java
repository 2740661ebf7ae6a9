/*
 * Contract with two methods, prepare and capture, each returning a future.
 */
package io;

import com.google.common.util.concurrent.ListenableFuture;

public interface CaptureRequestProvider {
    ListenableFuture capture();

    ListenableFuture prepare();
}
