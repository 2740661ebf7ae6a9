/*
 * Callback interface reporting state changes, hiding and errors for an AdRequest.
 */
package io;

public interface RequestCallback {
    void onAdStateChanged(AdState state, AdRequest request, boolean success);

    void onAdHidden(AdRequest request, boolean success);

    void onAdError(AdRequest request, boolean success, int errorCode);
}
