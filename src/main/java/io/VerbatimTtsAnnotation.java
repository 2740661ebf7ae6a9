/*
 * Compose text annotation carrying one verbatim string. Two instances are equal when their strings
 * are equal, compared with areEqual, and hash by that string, so they behave as values in hash
 * sets and maps; toString prints VerbatimTtsAnnotation(verbatim=...).
 */
package io;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation implements AnnotatedString.Annotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VerbatimTtsAnnotation) && Intrinsics.areEqual(verbatim, ((VerbatimTtsAnnotation) other).verbatim));
    }

    @Override
    public final int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("VerbatimTtsAnnotation(verbatim=").append(verbatim).append(')').toString();
    }
}
