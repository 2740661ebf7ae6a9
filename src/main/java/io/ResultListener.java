/*
 * Callback receiving an integer result code plus an untyped data object.
 */
package io;

public interface ResultListener {

    void onResult(int resultCode, Object data);
}
