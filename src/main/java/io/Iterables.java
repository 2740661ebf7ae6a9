package io;

import java.util.Collection;

/**
 * Small helpers of the generated data-class code: the running hash step of hashCode, the closing
 * append of toString, and the size hint of a copied collection.
 */
public final class Iterables {
    private Iterables() {
    }

    /** One hash step: (hash + value's hash) * seed; a null value hashes as 0. */
    public static int mixHash(Object value, int hash, int seed) {
        return (hash + (value == null ? 0 : value.hashCode())) * seed;
    }

    /** One hash step for a long: (hash + Long.hashCode(value)) * seed. */
    public static int mixHashLong(int hash, int seed, long value) {
        return (hash + Long.hashCode(value)) * seed;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, int value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    // Field-descriptor chain links of the logging encoders (see TagLink).
    public static TagLink annotate(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink indexed(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink keyed(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink tag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink wrap(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nullableTypeOf(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink project(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink typeOf(Object key, Object inner) { return new TagLink(key, inner); }
}
