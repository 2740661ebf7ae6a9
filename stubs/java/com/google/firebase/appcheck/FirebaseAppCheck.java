package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase App Check (firebase-appcheck is not served): the installed provider
 * factory makes the token locally; no attestation service is called.
 */
public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private AppCheckProviderFactory providerFactory;
    private AppCheckToken cached;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
        cached = null;
    }

    /**
     * A token from the installed provider, reused until it expires unless forceRefresh; fails
     * when no provider is installed, as the real service does.
     */
    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (providerFactory == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        if (forceRefresh || cached == null || cached.getExpireTimeMillis() <= System.currentTimeMillis()) {
            cached = providerFactory.createToken();
        }
        return Tasks.forResult(cached);
    }
}
