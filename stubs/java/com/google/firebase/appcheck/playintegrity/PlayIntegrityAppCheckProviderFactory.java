package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

/**
 * Stand-in for App Check's Play Integrity provider (firebase-appcheck is not served; there is no
 * Play Integrity service here): a local random token, valid for an hour.
 */
public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckToken createToken() {
        return new AppCheckToken("local." + UUID.randomUUID(), System.currentTimeMillis() + 3_600_000L);
    }
}
