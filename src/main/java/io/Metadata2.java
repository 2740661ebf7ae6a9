/*
 * Stores metadata as a flat array: slot 2k holds a key's name bytes, slot 2k+1 holds its value
 * bytes, and size counts pairs. put appends without checking for duplicates. get scans from the
 * newest pair backwards, so the last value added under a name wins. remove compacts the array in
 * place, and putAll appends another instance's pairs. toString prints names as ASCII and values as
 * ASCII text, or as unpadded Base64 when the name ends in "-bin".
 */
package io;

import java.util.Arrays;
import java.util.logging.Logger;

public final class Metadata2 {
    public static final Logger LOGGER = Logger.getLogger(Metadata2.class.getName());
    public static final KeyMarshaller DEFAULT_MARSHALLER = new KeyMarshaller(23);
    public static final AlphabetEncoding BASE64_ENCODING;
    /**
     * May be null until the first put or putAll. Its length counts slots, which is twice the pair
     * capacity.
     */
    public Object[] entries;
    /**
     * Counts pairs, not slots.
     */
    public int size;

    static {
        AlphabetEncoding base64 = Encodings.BASE64;
        // Binary values are printed without padding.
        BASE64_ENCODING = base64.paddingChar != null ? new AlphabetEncoding(base64.alphabet, null) : base64;
    }

    /**
     * A stable compaction: each pair whose name differs from the key is moved down to index kept.
     * For names [a, b, a], removing a leaves [b] with size 1.
     */
    public final void remove(MetadataKey key) {
        if (this.size == 0) {
            return;
        }
        int kept = 0;
        for (int index = 0; index < this.size; index++) {
            if (!Arrays.equals(key.nameBytes, (byte[]) this.entries[index * 2])) {
                Object[] current = this.entries;
                int from = index * 2;
                byte[] name = (byte[]) current[from];
                int to = kept * 2;
                current[to] = name;
                Object value = current[from + 1];
                if (current instanceof byte[][]) {
                    resize(current == null ? 0 : current.length);
                }
                this.entries[to + 1] = value;
                kept++;
            }
        }
        Object[] remaining = this.entries;
        // Nulls the freed slots from kept*2 up to the old size*2, so removed names and values are
        // no longer referenced.
        Arrays.fill(remaining, kept * 2, this.size * 2, (Object) null);
        this.size = kept;
    }

    /**
     * The argument is a slot count. It must be at least size*2, or the copy of the live slots
     * fails.
     */
    public final void resize(int i) {
        Object[] resized = new Object[i];
        if (this.size != 0) {
            System.arraycopy(this.entries, 0, resized, 0, this.size * 2);
        }
        this.entries = resized;
    }

    public final Object get(MetadataKey key) {
        for (int i = this.size - 1; i >= 0; i--) {
            if (Arrays.equals(key.nameBytes, (byte[]) this.entries[i * 2])) {
                Object value = this.entries[(i * 2) + 1];
                // A stored value must be a byte array. Anything else raises an error from
                // ValueErrors instead of reaching the key's parser.
                if (!(value instanceof byte[])) {
                    throw ValueErrors.unexpectedValue(value);
                }
                return key.parseBytes((byte[]) value);
            }
        }
        // Returns null when no pair has a matching name.
        return null;
    }

    public final void putAll(Metadata2 other) {
        if (other.size == 0) {
            return;
        }
        Object[] current = this.entries;
        int length = current != null ? current.length : 0;
        int i = this.size;
        // Grows when this instance is empty, because entries may be null, or when the free slots
        // cannot hold the other's pairs. For example, length 8 with size 3 leaves 2 free slots,
        // other.size 2 needs 4, so the array is resized to exactly 10.
        if (i == 0 || length - (i * 2) < other.size * 2) {
            resize((other.size * 2) + (i * 2));
        }
        // Copies references only, so both instances then share the same name and value arrays.
        System.arraycopy(other.entries, 0, this.entries, this.size * 2, other.size * 2);
        this.size += other.size;
    }

    public final void put(MetadataKey key, Object value) {
        ArgumentChecks.checkNotNull(key, "key");
        ArgumentChecks.checkNotNull(value, "value");
        // Grows when empty or full. The new length is size*4 slots, which doubles pair capacity,
        // with a floor of 8 slots (4 pairs). For example, size 4 in 8 slots resizes to 16.
        if (this.size * 2 == 0 || (this.size * 2) == (this.entries != null ? this.entries.length : 0)) {
            resize(Math.max(this.size * 4, 8));
        }
        int i = this.size;
        this.entries[i * 2] = key.nameBytes;
        // The value is stored already converted to bytes by the key, so get has to parse it back.
        this.entries[(i * 2) + 1] = key.toBytes(value);
        this.size++;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i = 0; i < this.size; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Object[] current = this.entries;
            String name = new String((byte[]) current[i * 2], TextCharsets.ASCII);
            sb.append(name);
            sb.append('=');
            // Only names ending in "-bin" carry binary values, so only those are Base64-encoded
            // when printed.
            if (name.endsWith("-bin")) {
                int keyIndex = i * 2;
                Object value = this.entries[keyIndex + 1];
                if (value instanceof byte[]) {
                    sb.append(BASE64_ENCODING.encode((byte[]) this.entries[keyIndex + 1]));
                } else {
                    CommonUtils.failWrongType(value);
                    throw null;
                }
            } else {
                Object value = current[(i * 2) + 1];
                if (value instanceof byte[]) {
                    sb.append(new String((byte[]) this.entries[(i * 2) + 1], TextCharsets.ASCII));
                } else {
                    CommonUtils.failWrongType(value);
                    throw null;
                }
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
