package io;

/**
 * Walks a character sequence by positions: nextAfter(i) gives the position after i (-1 at the
 * end) and startOf(i) the start of the piece at i.
 */
public abstract class CharSequenceIndexer {
    public final CharSequence sequence;

    public CharSequenceIndexer(CharSequence sequence) {
        this.sequence = sequence;
    }

    public abstract int nextAfter(int i);

    public abstract int startOf(int i);
}
