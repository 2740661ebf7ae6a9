/*
 * ClientEventBase subclass whose onEvent override ignores every event it receives.
 */
package io;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientEventListener extends ClientEventBase {

    @Override
    public final void onEvent(zze eventData) {}
}
