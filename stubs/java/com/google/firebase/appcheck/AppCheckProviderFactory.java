package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check's provider factory (firebase-appcheck is not served): makes a
 * token locally.
 */
public interface AppCheckProviderFactory {
    AppCheckToken createToken();
}
