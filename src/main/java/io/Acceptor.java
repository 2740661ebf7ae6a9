package io;

/** Logging object encoder: writes value into the given encoder context. */
public interface Acceptor {
    void accept(Object value, Object context);
}
