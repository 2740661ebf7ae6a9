package io;

/** Record or context type named by the logging encoders. */
public interface Registrable {
}
