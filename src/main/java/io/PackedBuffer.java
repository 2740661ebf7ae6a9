/*
 * Serves several unrelated roles chosen by type, each reading data and size its own way: a
 * growable set of longs, a fixed stack, a lazily loaded codec list, a cursor over tokens, a bitmap
 * transcoder, a task continuation that sends a log event, and a hasher that turns lines into a
 * Base64 string. Each constructor fixes type and prepares data for one role. Methods that cast
 * data throw ClassCastException on an instance built for another role.
 */
package io;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.android.gms.common.ConnectionResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.PriorityQueue;

public class PackedBuffer
        implements CodecListProvider, TaskContinuation, Transcoder {
    public Object data;
    public int size;
    public static PackedBuffer instance;
    public final int type;

    public PackedBuffer(char c, int i) {
        this.type = i;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance, with
     * type 0, null data and size 0.
     */
    public static synchronized PackedBuffer getInstance()  {
        if (instance == null) {
            PackedBuffer buffer = new PackedBuffer('\0', 0);
            buffer.size = 0;
            instance = buffer;
            return buffer;
        }
        return instance;
    }

    public PackedBuffer(ConnectionResult connectionResult, int i) {
        this.type = 10;
        ArgumentChecks.checkNotNull(connectionResult);
        this.data = connectionResult;
        this.size = i;
    }

    public PackedBuffer(ArrayList devices) {
        type = 4;
        size = 0;
        data = devices;
    }

    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Appends user only when it is absent, so the live prefix never holds duplicates. When full,
     * the array grows to twice its length or to size + 1, whichever is larger, so length 0 becomes
     * 1 and length 4 becomes 8.
     */
    public void add(long user) {
        if (!this.contains(user)) {
            if (size >= ((long[]) data).length) {
                this.data = Arrays.copyOf(
                        ((long[]) this.data),
                        Math.max(size + 1, ((long[]) this.data).length * 2));
            }
            ((long[]) this.data)[size] = user;
            if (size >= this.size) {
                this.size++;
            }
        }
    }

    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public int zza() {
        // Loads the codec infos on first use, passing size as the MediaCodecList kind, and reuses
        // them afterwards; zzb shares the same cache.
        if ((MediaCodecInfo[]) this.data == null) {
            this.data = new MediaCodecList(size).getCodecInfos();
        }

        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public MediaCodecInfo zzb(int i) {
        if ((MediaCodecInfo[]) this.data == null) {
            this.data = new MediaCodecList(size).getCodecInfos();
        }

        return ((MediaCodecInfo[]) this.data)[i];
    }

    @Override
    public boolean zze() {
        return true;
    }

    public PackedBuffer(boolean isMobile, boolean isWifi) {
        type = 15;
        // Gives 1 when either the mobile or the wifi flag is set, and 0 only when both are false.
        size = !isMobile && !isWifi ? 0 : 1;
    }

    public PackedBuffer nextIterator() {
        // Returns a new type 8 cursor one anchor further on over the same token data, leaving this
        // cursor unchanged.
        return new PackedBuffer(size + 1, 8, (ScanResultDao) data);
    }

    public int length() {
        return getElement(0).tokenEnd - getElement(0).tokenStart;
    }

    public SyntaxNode currentNode() {
        return getElement(0).type;
    }

    public SyntaxNode nextNode() {
        return getElement(1).type;
    }

    @Override
    public String toString() {
        switch (type) {
            case 8:
                // Only type 8 cursors print their position and current node; every other type
                // falls back to Object's form.
                return "Iterator: " + this.size + ": " + this.currentNode();
            default:
                return super.toString();
        }
    }

    /**
     * Offset 0 reads the current token's first character, -1 the character before it, and 1 the
     * character at its tokenEnd. Other positive offsets read element i's start. Other negative
     * offsets read the character just before element i + 1, so -2 reads the character before the
     * previous token.
     */
    public char charAt(int i) {
        char c;
        ScanResultDao card = (ScanResultDao) this.data;
        if (i == 0) {
            c = card.charAt(getElement(0).tokenStart);
        } else if (i == -1) {
            c = card.charAt(getElement(0).tokenStart - 1);
        } else if (i == 1) {
            c = card.charAt(getElement(0).tokenEnd);
        } else {
            c =
                    card.charAt(
                            i > 0
                                    ? getElement(i).tokenStart
                                    : getElement(i + 1).tokenStart - 1);
        }
        return c;
    }

    /**
     * Anchors map the position held in size to a raw index into tokens, and a position equal to
     * the anchor count maps to the end of tokens; i is then added. Any position or index out of
     * range yields a new null-typed element at bounds start or just past bounds end. Example: with
     * 3 tokens and anchor 0 at raw index 1, i = 1 returns tokens[2] and i = 2 the end element.
     */
    public TokenInfo getElement(int i) {
        ScanResultDao token = (ScanResultDao) this.data;
        final int position = this.size;
        if (position < 0) {
            return new TokenInfo(null, ((IndexRange) token.bounds).start, ((IndexRange) token.bounds).start, 0, 0);
        } else if (position > ((ArrayList) token.anchors).size()) {
            return new TokenInfo(null, ((IndexRange) token.bounds).end + 1, ((IndexRange) token.bounds).end + 1, 0, 0);
        } else {
            int index =
                    (position < ((ArrayList) token.anchors).size()
                            ? ((TokenInfo) ((ArrayList) token.anchors).get(position)).rawIndex
                            : ((ArrayList) token.tokens).size())
                            + i;
            if (index < 0) {
                return new TokenInfo(null, ((IndexRange) token.bounds).start, ((IndexRange) token.bounds).start, 0, 0);
            } else if (index >= ((ArrayList) token.tokens).size()) {
                return new TokenInfo(null, ((IndexRange) token.bounds).end + 1, ((IndexRange) token.bounds).end + 1, 0, 0);
            } else {
                return (TokenInfo) ((ArrayList) token.tokens).get(index);
            }
        }
    }

    public boolean contains(long user) {
        boolean found = false;
        final int length = this.size;
        // Scans only the first size entries; slots past size are ignored even if they hold stale
        // values.
        for (int i = 0; i < length; i++) {
            if (((long[]) this.data)[i] == user) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void push(StackEntry entry) {
        // Once size reaches the array length, further entries are dropped without error; the type
        // 7 constructor gives 256 slots.
        if (this.size < ((Object[]) this.data).length) {
            ((Object[]) this.data)[size++] = entry;
        }
    }

    /**
     * Removes the first match by shifting later entries left by one and shrinking size; an absent
     * value changes nothing.
     */
    public void remove(long user) {
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (user == ((long[]) this.data)[i]) {
                int length2 = this.size - 1;
                for (int i2 = i; i2 < length2; i2++) {
                    ((long[]) this.data)[i2] = ((long[]) this.data)[i2 + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public PackedBuffer(int i, int i2) {
        this.type = i2;
        // Type 11 keeps a HashEncoder and uses i as the limit for hashLines; any other type gets a
        // byte array of length i with size 0.
        switch (i2)  {
            case 11:
                this.data = new HashEncoder(10);
                this.size = i;
                return;
            default:
                this.data = new byte[i];
                this.size = 0;
                return;
        }
    }

    public PackedBuffer(
            int i,
            Serializable serializable,
            int i2) {
        this.type = i2;
        this.size = i;
        this.data = serializable;
    }

    /**
     * Type 4 holds a one-element list containing null with size 1; type 7 holds a 256-slot array
     * for push; any other type holds JPEG with quality 100 for transcode.
     */
    public PackedBuffer(int i, byte i3) {
        this.type = i;
        switch (i) {
            case 4 -> {
                this.size = 1;
                this.data = Collections.singletonList(null);
            }
            case 7 -> {
                this.data = new Object[256];
            }
            default -> {
                this.data = Bitmap.CompressFormat.JPEG;
                this.size = 100;
            }
        }
    }

    public PackedBuffer(int i, int i2, Object object) {
        this.type = i2;
        this.data = object;
        this.size = i;
    }

    @Override
    public Object then(PendingTask task) {
        // On success, sends a log event built from the RequestWrapper in data, with size as the
        // event code, and returns TRUE; a failed task sends nothing and returns FALSE.
        if (task.isSuccessful()) {
            EventLogClient client = (EventLogClient) task.getResult();
            byte[] payload = ((com.google.android.gms.internal.ads.d0) ((RequestWrapper) this.data).build()).d();
            LogEventBuilder builder = new LogEventBuilder(client, payload);
            builder.eventCode = size;
            builder.send();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public ResourceRef transcode(ResourceRef resource, TranscodeOptions options) {
        // Compresses with the format in data and the quality in size, then releases the input
        // resource before returning the bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(
                (Bitmap.CompressFormat) this.data, this.size, stream);
        resource.release();
        return new ByteArrayHolder(stream.toByteArray());
    }

    /**
     * Needs the type 11 setup, since data must be a HashEncoder. Lowercasing uses the US locale,
     * so results do not depend on the device locale. Rejoining and splitting on newlines breaks up
     * any line that holds a newline, and text made only of newlines returns an empty string at
     * once.
     */
    public String hashLines(final ArrayList<String> lines) {
        String[] parts;
        StringBuilder tokenBuilder = new StringBuilder();
        final int lc = lines.size();
        for (int i = 0; i < lc; i++) {
            tokenBuilder.append(
                    lines.get(i).toLowerCase(Locale.US))
                    .append('\n');
        }
        final String linesStr = tokenBuilder.toString();
        parts = linesStr.split("\n");
        String result = "";
        if (parts.length == 0) {
            return "";
        }
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
        final Base64OutputStream base64OutputStream =
                new Base64OutputStream(byteStream, Base64.URL_SAFE | Base64.NO_WRAP);

        // size sets both the initial capacity and the limit passed to offerTopK, so it must be at
        // least 1, as PriorityQueue rejects a smaller capacity.
        PriorityQueue<HashedShingle> topK = new PriorityQueue<>(size, new HashComparator(2));
        long lastVal;
        final int NUM_LINES_PER_GROUP = 6;
        for (int i = 0; i < parts.length; i++) {
            String word = parts[i];
            String[] subLines = WordTokenizer.tokenize(word, false);

            if (subLines.length == 0) {
                continue;
            }

            if (subLines.length < NUM_LINES_PER_GROUP) {
                long hash = ShingleHasher.hashShingles(
                        subLines.length, subLines);
                String shingle =
                        ShingleHasher.buildShingle(
                                subLines, 0, subLines.length);
                ShingleHasher.offerTopK(
                        size, hash, shingle, subLines.length, topK);
            } else {
                //
                // Rabin-Karp Algorithm
                lastVal =
                        ShingleHasher.hashShingles(NUM_LINES_PER_GROUP, subLines);
                ShingleHasher.offerTopK(
                        size,
                        lastVal,
                        ShingleHasher.buildShingle(subLines, 0, NUM_LINES_PER_GROUP),
                        NUM_LINES_PER_GROUP,
                        topK);

                // Slides the 6-word window one word at a time: a line of 8 words gives windows
                // starting at 0, 1 and 2.
                for (int j = 1;
                        j < subLines.length - NUM_LINES_PER_GROUP + 1;
                        j++) {
                    long removeHash = WordTokenizer.hashWord(subLines[j - 1]);
                    long addHash =
                            WordTokenizer.hashWord(
                                    subLines[j + NUM_LINES_PER_GROUP - 1]);
                    String shingle =
                            ShingleHasher.buildShingle(subLines, j, NUM_LINES_PER_GROUP);
                    long power_overflow =
                            ShingleHasher.modPow(NUM_LINES_PER_GROUP - 1, 16785407L);
                    // Removes the leaving word's term, scaled by power_overflow; the modulus is
                    // added first so that the difference stays non-negative.
                    lastVal =
                            (lastVal
                                            + 1073807359L
                                            - (removeHash + 2147483647L) % 1073807359L
                                                    * power_overflow
                                                    % 1073807359L)
                                    % 1073807359L;
                    // Shifts the rest of the window by one multiplier step and adds the entering
                    // word's term, keeping lastVal below the modulus.
                    lastVal = ((addHash + 2147483647L) % 1073807359L + lastVal * 16785407L % 1073807359L) % 1073807359L;
                    ShingleHasher.offerTopK(
                            size, lastVal, shingle, subLines.length, topK);
                }
            }
        }

        // Writes the hashes in the PriorityQueue's iteration order, which is not sorted; a failed
        // write is logged and skipped.
        for (HashedShingle val : topK) {
            try {
                base64OutputStream.write(((HashEncoder) data).encode(val.hash));
            } catch (IOException e) {
                AdLog.logErrorWithThrowable("Error while writing hash to byteStream", e);
            }
        }
        try {
            // Closing flushes the last partial Base64 group, so it must happen before byteStream
            // is read.
            base64OutputStream.close();
        } catch (IOException e) {
            AdLog.logErrorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }

        try {
            byteStream.close();
            result = byteStream.toString();
        } catch (IOException e) {
            AdLog.logErrorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        return result;
    }
}
