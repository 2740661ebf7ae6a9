/*
 * Holds a log tag and an optional message prefix; writeTo hands both to a PairWriter, and
 * prefixMessage puts the prefix in front of a message.
 */
package io;

import android.util.Log;

public final class TaggedLogger implements CharSequenceLike {
    public final String messagePrefix;
    public final String tag;

    public TaggedLogger(String tag, int mode, String prefix) {
        switch (mode) {
            case 1:
                this.tag = tag;
                this.messagePrefix = prefix;
                break;
            default:
                // In any mode other than 1 the tag may have at most 23 characters, and an empty
                // prefix is stored as null.
                if (tag.length() > 23) {
                    throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", new Object[]{tag, Integer.valueOf(23)}));
                }
                this.tag = tag;
                this.messagePrefix = (prefix == null || prefix.length() <= 0) ? null : prefix;
                break;
        }
    }


    @Override
    public void writeTo(Object obj) {
        PairWriter writer = (PairWriter) obj;
        writer.write(this.tag, this.messagePrefix);
    }


    public void log(String message) {
        // Level 4 is Log.INFO.
        if (Log.isLoggable(this.tag, 4)) {
            prefixMessage(message);
        }
    }


    public String prefixMessage(String message) {
        String prefix = this.messagePrefix;
        // A null prefix, which is what an empty one becomes outside mode 1, returns the message
        // unchanged.
        return prefix == null ? message : prefix.concat(message);
    }
}
