/*
 * Configures, starts, stops and flushes a stream that reports through a listener.
 */
package io;

public interface StreamController {
    void setListener(StreamListener listener);
    void setConfig(StreamConfig config);
    boolean isActive();
    void start();
    void stop();
    void flush();
}
