package com.google.firebase.appcheck.debug;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

/**
 * Stand-in for App Check's debug provider (firebase-appcheck is not served): the token is the
 * debug secret stored for the default app (prefs com.google.firebase.appcheck.debug.store.*),
 * valid for an hour.
 */
public final class DebugAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final DebugAppCheckProviderFactory INSTANCE = new DebugAppCheckProviderFactory();

    public static DebugAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckToken createToken() {
        FirebaseApp app = FirebaseApp.getInstance();
        String secret = app.getApplicationContext()
                .getSharedPreferences("com.google.firebase.appcheck.debug.store." + app.getName(), Context.MODE_PRIVATE)
                .getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", "");
        return new AppCheckToken("debug." + secret, System.currentTimeMillis() + 3_600_000L);
    }
}
