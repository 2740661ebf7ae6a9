/*
 * Walks a character sequence in fixed steps of 4000 characters, where each step starts at its own
 * index.
 */
package io;

public final class StepIndexer extends CharSequenceIndexer {
    public StepIndexer(CharSequence charSequence) {
        super(charSequence);
    }

    @Override
    public final int nextAfter(int i) {
        int i2 = i + 4000;
        // Returns -1 once the next step would start at or past the end. For example, with length
        // 9000 the steps go 0, 4000, 8000, then -1.
        return i2 < this.sequence.length() ? i2 : -1;
    }

    @Override
    public final int startOf(int i) {
        return i;
    }
}
