package io;

/**
 * Base of contracts such as RevealContract.
 */
public interface BaseContract {
}
