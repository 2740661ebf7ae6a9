package io;

/**
 * Configuration that a StreamController is given before start().
 */
public interface StreamConfig {
}
