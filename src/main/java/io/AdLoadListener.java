package io;

/**
 * Listener handed to a ResultCallback4 once an ad load has a result.
 */
public interface AdLoadListener {
}
