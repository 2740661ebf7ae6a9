/*
 * Prints integer values as unsigned decimal text, quoted or bare depending on the flag fixed at
 * construction. Each method widens or masks its argument so that a negative value prints as its
 * unsigned counterpart.
 */
package io;

public final class NumberWriter extends TextComposer {
    public final boolean quoted;

    public NumberWriter(OutputWriter writer, boolean quoted) {
        super(writer);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.quoted) {
            // Masking with 0xff turns byte -1 into "255".
            printQuoted(String.valueOf(b & 0xff));
        } else {
            print(String.valueOf(b & 0xff));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (this.quoted) {
            // Widening to long and keeping the low 32 bits gives the unsigned form, so -1 prints
            // as "4294967295".
            printQuoted(Long.toString(0xFFFFFFFFL & ((long) i), 10));
        } else {
            print(Long.toString(0xFFFFFFFFL & ((long) i), 10));
        }
    }

    @Override
    public final void writeLong(long l) {
        String string;
        if (this.quoted) {
            if (l != 0) {
                if (l > 0) {
                    string = Long.toString(l, 10);
                } else {
                    // Formats the value as unsigned.
                    char[] digits = new char[64];
                    // Divides by 10 as unsigned without an unsigned type: shifting right once and
                    // then dividing by 5 equals dividing by 10. For -1 the quotient is
                    // 1844674407370955161, and quotient*10 wraps to -6, so the last digit is -1 -
                    // (-6) = 5, giving "18446744073709551615".
                    long quotient = (l >>> 1) / 5;
                    long rest = quotient;
                    int i = 63;
                    digits[63] = Character.forDigit((int) (l - (quotient * 10)), 10);
                    // The quotient is positive after the shift, so ordinary signed remainder and
                    // division fill the remaining digits from the right.
                    while (rest > 0) {
                        i--;
                        digits[i] = Character.forDigit((int) (rest % 10), 10);
                        rest /= 10;
                    }
                    string = new String(digits, i, 64 - i);
                }
            } else {
                string = "0";
            }
            printQuoted(string);
        } else {
            if (l != 0) {
                if (l > 0) {
                    string = Long.toString(l, 10);
                } else {
                    char[] digits2 = new char[64];
                    long quotient2 = (l >>> 1) / 5;
                    long rest2 = quotient2;
                    int i2 = 63;
                    digits2[63] = Character.forDigit((int) (l - (quotient2 * 10)), 10);
                    while (rest2 > 0) {
                        i2--;
                        digits2[i2] = Character.forDigit((int) (rest2 % 10), 10);
                        rest2 /= 10;
                    }
                    string = new String(digits2, i2, 64 - i2);
                }
            } else {
                string = "0";
            }
            print(string);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.quoted) {
            // Masking with 65535 turns short -1 into "65535".
            printQuoted(String.valueOf(s & 65535));
        } else {
            print(String.valueOf(s & 65535));
        }
    }
}
