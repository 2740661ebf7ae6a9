/*
 * Helpers over SegmentedBuffer, whose segments form a ring that starts and ends at head.
 * readUtf8Line consumes one line, given where its '\n' is. select matches the buffer's leading
 * bytes against a trie of options without consuming them. HEX_DIGITS holds the lowercase hex digit
 * bytes.
 */
package io;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextCharsets.UTF_8);
        Intrinsics.d(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * newlineIndex is the offset of '\n' from the buffer start. The returned text excludes the
     * terminator, and the terminator bytes are skipped. For "ab\r\n", newlineIndex is 3 and the
     * byte at 2 is 13, so "ab" is read and 2 bytes are skipped.
     */
    public static final String readUtf8Line(SegmentedBuffer source, long newlineIndex) {
        Intrinsics.e(source, "<this>");
        if (newlineIndex > 0) {
            long crIndex = newlineIndex - 1;
            // a "\r\n" line ending: drop the '\r' together with the '\n'
            if (source.getByte(crIndex) == 13) {
                String line = source.readString(crIndex, TextCharsets.UTF_8);
                source.skip(2L);
                return line;
            }
        }
        // With newlineIndex 0 the line is empty and only the '\n' is skipped.
        String line = source.readString(newlineIndex, TextCharsets.UTF_8);
        source.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, or the last option passed on the way when a later byte
     * fails to match. It returns -1 when there is no match. It returns -2 when selectTruncated is
     * set and the data ran out before a decision.
     */
    public static final int select(SegmentedBuffer source, SelectOptions options, boolean selectTruncated) {
        Intrinsics.e(source, "<this>");
        Intrinsics.e(options, "options");
        BufferSegment head = source.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        outer:
        while (true) {
            int[] trie = options.trie;
            // Each node starts with two ints: a negative run length for a scan or a positive
            // branch count for a select, then the index of an option ending here, or -1 for none.
            // The latest such index is kept as the fallback result.
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the previous step used the last byte of the buffer.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: every byte of the run has to match
                int scanEnd = (scanOrSelect * (-1)) + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 255;
                    int nextTriePos = triePos + 1;
                    if (current != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.b(segment);
                        segment = segment.next;
                        Intrinsics.b(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Coming back round to head means the buffer is exhausted, and mid-run
                        // that counts as truncated.
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // select: the next byte picks one of the branches
                nextPos = pos + 1;
                int current = data[pos] & 255;
                // The branch bytes are at trie[triePos..selectEnd-1], and the next step for each
                // sits scanOrSelect entries after its byte.
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (current == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.b(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Only reached when the data ran out inside the trie.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
