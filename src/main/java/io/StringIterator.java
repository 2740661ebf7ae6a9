/*
 * Iterator over a StringValue's text that steps a position counter from 0 up to the string's
 * length, wrapping each output in a new StringValue. For "ab", mode 0 yields "0" then "1", and
 * other modes yield "a" then "b".
 */
package io;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Mode 0 yields the indices of the wrapped string, any other mode yields its characters.
public final class StringIterator implements Iterator {
    public final int mode;
    public final StringValue source;
    /**
     * Next index to emit; once it equals the length, hasNext is false and next throws
     * NoSuchElementException.
     */
    public int position;

    public StringIterator(StringValue source, int mode) {
        this.mode = mode;
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: return this.position < this.source.value.length();
            default: return this.position < this.source.value.length();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                int i = this.position;
                if (i >= this.source.value.length()) {
                    throw new NoSuchElementException();
                }
                this.position = i + 1;
                // The index is converted to decimal text, so position 12 yields "12".
                String text = String.valueOf(i);
                return new StringValue(text);
            }
            default: {
                int i = this.position;
                StringValue wrapped = this.source;
                if (i >= wrapped.value.length()) {
                    throw new NoSuchElementException();
                }
                this.position = i + 1;
                String text = String.valueOf(wrapped.value.charAt(i));
                return new StringValue(text);
            }
        }
    }
}
