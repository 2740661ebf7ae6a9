/*
 * Lazily splits input on the four-character separator in the string literal below and yields each
 * piece, empty ones included, as a String; the Splitter argument is not read. hasNext computes the
 * next piece once and caches it. next hands that piece out and resets the state, so the following
 * hasNext computes again. For example, "a#vk b" yields "a" then "b", and "a#vk " yields "a" then
 * an empty string.
 */
package io;

import com.google.common.base.Splitter;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringSplitIterator implements Iterator {
    public final CharSequence input;
    /**
     * Despite its name, this is the offset where the next search starts; it becomes -1 once the
     * input is used up.
     */
    public int separatorLength = 0;
    /**
     * Number of pieces still allowed; when it reaches 1, the rest of the input becomes the last
     * piece.
     */
    public int limit = Integer.MAX_VALUE;
    /**
     * 2 means compute on demand, 1 means a cached piece is ready, 3 means the input is exhausted,
     * and 4 means a computation is in progress.
     */
    public int state = 2;
    public String next;

    public StringSplitIterator(Splitter splitter, CharSequence charSequence) {
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        // State 4 during hasNext means a re-entrant call, which is rejected.
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        int ordinal = currentState - 1;
        String result = null;
        if (currentState == 0) {
            throw null;
        }
        // State 1 (ordinal 0) answers true from the cache, and state 3 (ordinal 2) answers false;
        // only state 2 reaches the search.
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.separatorLength;
                while (true) {
                    int end = this.separatorLength;
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    CharSequence charSequence = this.input;
                    int lastStart = charSequence.length() - 4;
                    // find the next separator at or after the current offset
                    search:
                    while (true) {
                        // No room is left for a full separator, so the search reports none and the
                        // rest of the input forms one piece.
                        if (end > lastStart) {
                            end = -1;
                            break;
                        }
                        for (int k = 0; k < 4; k++) {
                            if (charSequence.charAt(k + end) != "#vk ".charAt(k)) {
                                end++;
                                continue search;
                            }
                        }
                        break;
                    }
                    int nextOffset;
                    // Without a separator, the piece runs to the end and the next call ends
                    // iteration; otherwise the next search starts just past the separator.
                    if (end == -1) {
                        end = charSequence.length();
                        this.separatorLength = -1;
                        nextOffset = -1;
                    } else {
                        nextOffset = end + 4;
                        this.separatorLength = nextOffset;
                    }
                    if (nextOffset == start) {
                        nextOffset++;
                        this.separatorLength = nextOffset;
                        if (nextOffset > charSequence.length()) {
                            this.separatorLength = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        charSequence.charAt(start);
                    }
                    if (start < end) {
                        charSequence.charAt(end - 1);
                    }
                    int remaining = this.limit;
                    if (remaining == 1) {
                        end = charSequence.length();
                        this.separatorLength = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                        }
                    } else {
                        this.limit = remaining - 1;
                    }
                    result = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.next = result;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext compute a fresh piece, and clearing next drops
            // the handed-out string.
            this.state = 2;
            String str = this.next;
            this.next = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
