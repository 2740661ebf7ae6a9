/*
 * Callback that hands an AdLoadListener to its single onResult method.
 */
package io;

public interface ResultCallback4 {
    void onResult(AdLoadListener listener);
}
