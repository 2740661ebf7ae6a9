package io;

/**
 * Client factory of the Google sign-in API; GoogleSignInScopes keeps the one of kind 0.
 */
public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
