/*
 * Turns a string into a Codabar pattern in which true is a dark module and false a light one.
 * Guards at both ends are checked, or added when there are none. The inner characters are measured
 * to size the array. Each character is then looked up in CodabarTables and written as seven
 * alternating bar and space elements, with a light gap after it.
 */
package io;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Collections;
import java.util.Set;

public final class CodabarWriter extends OneDimensionalCodeWriter {
    /**
     * A message must start and end with guards from the same one of these two sets, matched
     * case-insensitively.
     */
    public static final char[] guardCharsA = {'A', 'B', 'C', 'D'};
    public static final char[] guardCharsB = {'T', 'N', '*', 'E'};
    public static final char[] extendedChars = {'/', ':', '+', '.'};
    public static final char startChar = guardCharsA[0];

    @Override
    public final boolean[] encode(String str) {
        char c = startChar;
        // Strings shorter than two characters are always wrapped in the default guard, so ""
        // becomes "AA" and "7" becomes "A7A"; a null string fails here on length().
        if (str.length() < 2) {
            str = c + str + c;
        } else {
            char upperCase = Character.toUpperCase(str.charAt(0));
            char upperCase2 = Character.toUpperCase(str.charAt(str.length() - 1));
            char[] guardsA = guardCharsA;
            boolean startIsGuardA = CodabarTables.contains(guardsA, upperCase);
            boolean endIsGuardA = CodabarTables.contains(guardsA, upperCase2);
            char[] guardsB = guardCharsB;
            boolean startIsGuardB = CodabarTables.contains(guardsB, upperCase);
            boolean endIsGuardB = CodabarTables.contains(guardsB, upperCase2);
            // Both ends must come from one set, so "a123b" passes while "A123T" and "123A" throw.
            // A string with no guard at either end is wrapped, so "123" becomes "A123A".
            if (startIsGuardA) {
                if (!endIsGuardA) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (startIsGuardB) {
                if (!endIsGuardB) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (endIsGuardA || endIsGuardB) {
                throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
            } else {
                str = c + str + c;
            }
        }
        char[] extended = extendedChars;
        // Sizing starts at 20 for the two guard characters and walks only the inner ones, which
        // are not uppercased, so a lowercase letter inside the message throws.
        int i = 1;
        int i2 = 20;
        while (i < str.length() - 1) {
            if (!Character.isDigit(str.charAt(i)) && str.charAt(i) != '-' && str.charAt(i) != '$') {
                if (CodabarTables.contains(extended, str.charAt(i))) {
                    i2 += 10;
                } else {
                    throw new IllegalArgumentException("Cannot encode : '" + str.charAt(i) + "'");
                }
            } else {
                i2 += 9;
            }
            i++;
        }
        // One extra module goes between each pair of characters, matching the single light gap
        // written after every character but the last; for "A123A" that is 20 + 3 × 9 = 47 plus 4
        // gaps, giving 51 entries.
        boolean[] bits = new boolean[(i2 + (str.length() - 1))];
        int i3 = 0;
        for (int i4 = 0; i4 < str.length(); i4++) {
            char upperCase3 = Character.toUpperCase(str.charAt(i4));
            // Alternate guard characters map onto A-D
            if (i4 == 0 || i4 == str.length() - 1) {
                if (upperCase3 == '*') {
                    upperCase3 = 'C';
                } else if (upperCase3 == 'E') {
                    upperCase3 = 'D';
                } else if (upperCase3 == 'N') {
                    upperCase3 = 'B';
                } else if (upperCase3 == 'T') {
                    upperCase3 = 'A';
                }
            }
            int i5 = 0;
            int encoding;
            // Linear search of the alphabet; a character not found gets encoding 0, which produces
            // seven narrow elements.
            while (true) {
                char[] alphabet = CodabarTables.alphabet;
                if (i5 >= alphabet.length) {
                    encoding = 0;
                    break;
                }
                if (upperCase3 == alphabet[i5]) {
                    encoding = CodabarTables.charEncodings[i5];
                    break;
                }
                i5++;
            }
            // Bits 6 down to 0 set each element's width. A clear bit writes one module and flips
            // colour. A set bit writes the same colour once more (i7 counts that repeat) before
            // flipping. A character therefore takes 7 modules plus one per set bit, starting with
            // a bar.
            int i6 = 0;
            boolean z = true;
            int i7 = 0;
            while (i6 < 7) {
                bits[i3] = z;
                i3++;
                if (((encoding >> (6 - i6)) & 1) == 0 || i7 == 1) {
                    z = !z;
                    i6++;
                    i7 = 0;
                } else {
                    i7++;
                }
            }
            if (i4 < str.length() - 1) {
                bits[i3] = false;
                i3++;
            }
        }
        return bits;
    }

    @Override
    public final Set<BarcodeFormat> getSupportedWriteFormats() {
        return Collections.singleton(BarcodeFormat.CODABAR);
    }
}
