/*
 * Copies a ContextHolder's settings, session, primary and fallback zzcs codecs and listener,
 * casting each one to its field type. A holder value of any other type makes the constructor throw
 * ClassCastException.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class ClientConfig {

    public final ClientSettings settings;

    public final ClientSession session;

    public final zzcs primaryCodec;

    public final zzcs fallbackCodec;

    public final ClientListener listener;

    public ClientConfig(ContextHolder holder) {
        settings = (ClientSettings) holder.settings;
        session = (ClientSession) holder.session;
        primaryCodec = (zzcs) holder.primaryCodec;
        fallbackCodec = (zzcs) holder.fallbackCodec;
        listener = (ClientListener) holder.listener;
    }

}
