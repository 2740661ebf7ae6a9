/*
 * Contract pairing an i2 response with a separate untyped data object.
 */
package io;

public interface AdResponseProvider {
    com.google.android.gms.internal.ads.i2 getResponse();

    Object getData();
}
