package io;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stored form of the history's rawContent and storePath columns: the text as Base64 of its UTF-8
 * bytes. decode(encode(s)) gives s back; null stays null.
 */
public final class ContentCodec {
    private ContentCodec() {
    }

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String stored) {
        if (stored == null) {
            return null;
        }
        return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
