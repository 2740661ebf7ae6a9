/*
 * On completion, seeks the player back to position 0 without calling start; a null player is
 * ignored.
 */
package io;

import android.media.MediaPlayer;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.seekTo(0);
        }
    }
}
