/*
 * Playback event callbacks; only onError declares the checked zzbc exception.
 */
package io;

import com.google.android.gms.internal.ads.zzbc;

public interface ProgressCallback {
    void onState(boolean z);

    void onError(MediaChunk chunk) throws zzbc;

    void onData(PlaybackClient client, PlaybackInfo info);

    void onProgress(int i, long j);

    void zze();
}
