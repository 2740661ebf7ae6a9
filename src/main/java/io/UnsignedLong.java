/*
 * Wraps a long read as an unsigned 64-bit number, giving unsigned ordering and decimal text, while
 * equals and hashCode use the raw bits.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Adding Long.MIN_VALUE flips the sign bit, mapping unsigned order onto signed order. For
        // example, -1 (the unsigned maximum) becomes Long.MAX_VALUE and 0 becomes Long.MIN_VALUE,
        // so 0 sorts before -1. The cast throws ClassCastException for other types.
        long delta = Long.MIN_VALUE;
        long left = this.value + delta;
        long right = ((UnsignedLong) other).value + delta;
        if (left < right) {
            return -1;
        }
        return left == right ? 0 : 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        long base = 10;
        long current = this.value;
        if (current >= 0) {
            kotlin.text.CharsKt.checkRadix(10);
            String s = Long.toString(current, 10);
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            return s;
        }
        // negative as signed: divide the unsigned value by 10 without overflow
        long quotient = (current >>> 1) / base << 1;
        // For -1: the shift gives 9223372036854775807, dividing by 10 and doubling gives
        // 1844674407370955160, and the remainder is 15. That is at least 10, so the result becomes
        // 1844674407370955161 and 5, printed as "18446744073709551615".
        long remainder = current - (quotient * base);
        if (remainder >= base) {
            remainder -= base;
            quotient++;
        }
        kotlin.text.CharsKt.checkRadix(10);
        String s2 = Long.toString(quotient, 10);
        Intrinsics.checkNotNullExpressionValue(s2, "toString(...)");
        kotlin.text.CharsKt.checkRadix(10);
        String s3 = Long.toString(remainder, 10);
        Intrinsics.checkNotNullExpressionValue(s3, "toString(...)");
        return s2 + s3;
    }
}
