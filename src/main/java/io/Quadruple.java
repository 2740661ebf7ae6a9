/*
 * Value type holding four final span style fields, with equality and hashing over all four, so
 * instances can be compared or used as keys.
 */
package io;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final SpanStyle first;
    public final SpanStyle fourth;
    public final SpanStyle second;
    public final SpanStyle third;

    public Quadruple(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and non-Quadruple objects are unequal; the fields are then compared in order with
        // null-aware equality, and the first mismatch stops the comparison.
        if (obj == null || !(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        if (!Intrinsics.areEqual(this.first, quadruple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadruple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadruple.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((h1*31 + h2)*31 + h3)*31 + h4, with null counting as 0 and int
        // overflow wrapping; e.g. hashes 1, 2, 3 and 4 give 31810.
        Object firstValue = this.first;
        int i = 0;
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        Object thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        Object fourthValue = this.fourth;
        if (fourthValue != null) {
            i = fourthValue.hashCode();
        }
        return hashCode3 + i;
    }
}
