package io;

/**
 * Two-step capture, with prepare() ahead of capture(), each returning a future.
 */
public interface CaptureRequestProvider {
    FutureResult capture();

    FutureResult prepare();
}
