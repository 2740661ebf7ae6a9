package io;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Callback of an emoji scan (emoji2 EmojiProcessor's process callback shape): matchRange is
 * called for each emoji range found and returns whether to keep scanning; self gives the result.
 */
public interface MatchCallback {
    Object self();

    boolean matchRange(CharSequence s, int start, int end, TypefaceEmojiRasterizer matches);
}
