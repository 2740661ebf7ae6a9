/*
 * Base64 codec over a 64-character alphabet with '=' padding, built on Guava's BaseEncoding
 * classes. Decoding strips trailing padding, checks the leftover length and packs each four 6-bit
 * values into up to three bytes. Encoding does the reverse for whole 3-byte groups and hands any
 * 1- or 2-byte tail to d.
 */
package io;

import com.google.common.io.BaseEncoding;

import java.io.IOException;

public final class PaddedBase64Encoding extends StandardBaseEncoding {
    public PaddedBase64Encoding(String name, String alphabetChars) {
        this(new Alphabet(name, alphabetChars.toCharArray()), '=');
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding.DecodingException {
        CharSequence chars2 = trimTrailingPadding(chars);
        int length = chars2.length();
        Alphabet alphabet = this.alphabet;
        int remainder = length % alphabet.charsPerChunk;
        // Valid lengths are looked up by remainder modulo charsPerChunk. Example: 10 characters
        // leave remainder 2, so validPadding[2] must be true or DecodingException is thrown.
        if (!alphabet.validPadding[remainder]) {
            throw new BaseEncoding.DecodingException("Invalid input length " + chars2.length());
        }
        // Example: 10 characters give two full passes of 3 bytes each and a 2-character tail
        // yielding 1 byte, so 7 is returned. The target array must hold that many bytes.
        int index = 0;
        int bytesProduced = 0;
        // Every 4 input chars yield up to 3 bytes; a shorter tail yields fewer
        while (index < chars2.length()) {
            int first = alphabet.decode(chars2.charAt(index)) << 18;
            int thirdIndex = index + 2;
            int bits = alphabet.decode(chars2.charAt(index + 1)) << 12 | first;
            int secondByte = bytesProduced + 1;
            // The top 8 of the 12 bits taken from the first two characters form the first byte.
            target[bytesProduced] = (byte) (bits >>> 16);
            if (thirdIndex < chars2.length()) {
                int fourthIndex = index + 3;
                int bits2 = bits | alphabet.decode(chars2.charAt(thirdIndex)) << 6;
                int thirdByte = bytesProduced + 2;
                target[secondByte] = (byte) (bits2 >>> 8 & 0xff);
                if (fourthIndex < chars2.length()) {
                    index += 4;
                    int bits3 = bits2 | alphabet.decode(chars2.charAt(fourthIndex));
                    bytesProduced += 3;
                    target[thirdByte] = (byte) (bits3 & 0xff);
                    continue;
                }
                bytesProduced = thirdByte;
                index = fourthIndex;
                continue;
            }
            bytesProduced = secondByte;
            index = thirdIndex;
        }
        return bytesProduced;
    }

    @Override
    public final void e(StringBuilder builder, byte[] bytes, int off) throws IOException {
        int length = bytes.length;
        int i = 0;
        Preconditions.checkPositionIndexes(0, off, length);
        // off is the count of bytes to encode, checked against the array length. Each 3 bytes
        // become 24 bits split into four 6-bit alphabet indexes. Example: off 7 runs this loop
        // twice and leaves 1 byte for d.
        for (int remaining = off; remaining >= 3; remaining -= 3) {
            int first = (bytes[i] & 0xff) << 16;
            int thirdIndex = i + 2;
            int bits = (bytes[i + 1] & 0xff) << 8 | first;
            i += 3;
            int chunk = bits | bytes[thirdIndex] & 0xff;
            Alphabet alphabet = this.alphabet;
            builder.append(alphabet.chars[chunk >>> 18]);
            char[] chars = alphabet.chars;
            builder.append(chars[chunk >>> 12 & 0x3f]);
            builder.append(chars[chunk >>> 6 & 0x3f]);
            builder.append(chars[chunk & 0x3f]);
        }
        if (i < off) {
            d(i, off - i, builder, bytes);
        }
    }

    @Override
    public final StandardBaseEncoding newInstance(Alphabet alphabet, Character paddingChar) {
        return new PaddedBase64Encoding(alphabet, paddingChar);
    }

    public PaddedBase64Encoding(Alphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // Any alphabet whose character table is not exactly 64 long is rejected, including one
        // passed in through newInstance.
        Preconditions.checkArgument(alphabet.chars.length == 64);
    }
}
