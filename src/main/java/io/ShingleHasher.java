/*
 * Builds and hashes word shingles. hashShingles folds per-word hashes into a polynomial hash
 * modulo 1073807359 with multiplier 16785407, modPow raises values under the same modulus,
 * buildShingle joins a word window into text, and offerTopK keeps selected entries in a bounded
 * priority queue.
 */
package io;

import java.util.PriorityQueue;

public abstract class ShingleHasher {
    public static final Version HASH_BASE_ONE = new Version(1, 2, 1);
    public static final Version HASH_BASE_ZERO = new Version(1, 2, 0);

    // Raises base to the given power modulo 1073807359 by repeated squaring
    public static long modPow(int exponent, long base) {
        // Exponent 1 ends the recursion, so callers pass at least 1; modPow(5, b) squares to b²
        // for modPow(2, b²) = b⁴, then multiplies by b for the odd bit.
        if (exponent == 1) {
            return base;
        }
        int half = exponent >> 1;
        long squared = (base * base) % 1073807359;
        return (exponent & 1) == 0 ? modPow(half, squared) % 1073807359 : (modPow(half, squared) % 1073807359) * base % 1073807359;
    }

    public static String buildShingle(String[] words, int start, int count) {
        // A window that runs past the array logs an error and yields the empty string.
        if (words.length < count + start) {
            AdLog.logErrorChunked("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Joins words from start through start + count - 1 with single spaces; for words {a, b, c,
        // d}, start 1 and count 2 give "b c".
        int last = (count + start) - 1;
        int index = start;
        while (index < last) {
            sb.append(words[index]);
            sb.append(' ');
            index++;
        }
        sb.append(words[last]);
        return sb.toString();
    }

    // Adds the entry unless the queue is full and its head ranks above it; keeps at most capacity entries
    public static void offerTopK(int capacity, long hash, String shingle, int position, PriorityQueue queue) {
        ShingleEntry shingleEntry = new ShingleEntry(position, hash, shingle);
        // A full queue rejects the entry when its head has a greater position or a greater hash,
        // and an entry the queue already contains is never added twice.
        if ((queue.size() == capacity && (((ShingleEntry) queue.peek()).position > position || ((ShingleEntry) queue.peek()).hash > hash)) || queue.contains(shingleEntry)) {
            return;
        }
        queue.add(shingleEntry);
        // After an add that overflows, polling the head brings the size back to capacity.
        if (queue.size() > capacity) {
            queue.poll();
        }
    }

    public static long hashShingles(int count, String[] words) {
        // Each word's term is shifted and reduced into the modulus range, and the hash accumulates
        // as h = h * 16785407 + term; since h stays below 1073807359, the product is below about
        // 1.8e16 and fits in a long. count must not exceed words.length.
        long hash = (StringHasher.hash(words[0]) + 2147483647L) % 1073807359;
        for (int index = 1; index < count; index++) {
            hash = ((hash * 16785407) % 1073807359 + ((StringHasher.hash(words[index]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return hash;
    }
}
