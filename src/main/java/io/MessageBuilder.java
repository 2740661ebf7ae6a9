/*
 * Builder that appends zzgwj values to its message. Each add method first calls prepareForWrite,
 * then passes the cast message and the value to a different static q0 method. This makes four
 * adders over the same message, told apart only by which q0 method they call.
 */
package io;

import com.google.android.gms.internal.ads.zzgwj;

/**
   Builder that adds {@link zzgwj} values to a {@link com.google.android.gms.internal.ads.q0} message.
 */
public final class MessageBuilder extends AdInfoBuilder {
    public MessageBuilder(com.google.android.gms.internal.ads.w6 defaultInstance) {
        super(defaultInstance);
    }

    public final void addSource(zzgwj value) {
        prepareForWrite();
        com.google.android.gms.internal.ads.q0.C((com.google.android.gms.internal.ads.q0) message, value);
    }

    public final void addTarget(zzgwj value) {
        prepareForWrite();
        com.google.android.gms.internal.ads.q0.D((com.google.android.gms.internal.ads.q0) message, value);
    }

    public final void addMetadata(zzgwj value) {
        prepareForWrite();
        com.google.android.gms.internal.ads.q0.E((com.google.android.gms.internal.ads.q0) message, value);
    }

    public final void addExtra(zzgwj value) {
        prepareForWrite();
        com.google.android.gms.internal.ads.q0.F((com.google.android.gms.internal.ads.q0) message, value);
    }
}
