package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check's token (firebase-appcheck is not served): a value and its
 * expiry time.
 */
public class AppCheckToken {
    private final String token;
    private final long expireTimeMillis;

    public AppCheckToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }
}
