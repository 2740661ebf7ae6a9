/*
 * Holds a shared ClientFactory. Loading the class also builds profile and email scopes without
 * keeping them.
 */
package io;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final ClientFactory CLIENT_FACTORY = new ClientFactory(0);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
