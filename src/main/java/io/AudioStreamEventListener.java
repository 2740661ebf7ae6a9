/*
 * Receives AudioTrack stream callbacks and compares each reporting track with the owner's sink p.
 * Of the three callbacks, only presentation end has an effect, and only for that same track, where
 * it sets the sink's M to true.
 */
package io;

import android.media.AudioTrack;

public final class AudioStreamEventListener extends AudioTrack.StreamEventCallback {
    public final AudioOwner owner;

    public AudioStreamEventListener(AudioOwner audioOwner) {
        super();
        this.owner = audioOwner;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        if (audioTrack.equals(((com.google.android.gms.internal.ads.n8) this.owner.sink).p)) {
        }
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        // A presentation end reported by any other track leaves the sink unchanged.
        if (!audioTrack.equals(((com.google.android.gms.internal.ads.n8) this.owner.sink).p)) {
            return;
        }
        ((com.google.android.gms.internal.ads.n8) this.owner.sink).M = true;
    }

    public final void onTearDown(AudioTrack audioTrack) {
        if (audioTrack.equals(((com.google.android.gms.internal.ads.n8) this.owner.sink).p)) {
        }
    }
}
