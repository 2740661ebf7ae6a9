/*
 * Immutable record of a title, content, integer value and name, with value-based equality, hashing
 * and a readable toString. Its constructor takes a bitmask saying which arguments were supplied
 * and substitutes defaults for the rest.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

@DependsOn
public final class StandardValue {

    public static final StandardValueCompanion Companion = new StandardValueCompanion();

    public final String title;

    public final String content;

    public final int value;

    public final String name;

    public StandardValue(int seen, int value, String title, String content, String name) {
        // Each bit of seen marks a present field; absent ones take defaults.
        if ((seen & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        // For example, seen = 5 (bits 1 and 4) keeps title and value, while content and name
        // become empty strings. A missing value becomes 0.
        this.value = (seen & 4) == 0 ? 0 : value;
        if ((seen & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StandardValue)) return false;
        StandardValue modelInterop = (StandardValue) o;
        // Fields are compared in declaration order, returning at the first difference.
        if (!Intrinsics.areEqual(this.title, modelInterop.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, modelInterop.content)) {
            return false;
        }
        if (this.value != modelInterop.value) {
            return false;
        }
        return Intrinsics.areEqual(this.name, modelInterop.name);
    }

    @Override
    public final int hashCode() {
        // title and name are dereferenced directly, so a null passed with its bit set makes
        // hashCode throw. The title's hash seeds the chain, content and value are mixed in by
        // helper calls with 31, and the name's hash is added last.
        int hashCode = this.title.hashCode();
        int outline = Iterables.mixHash(this.content, hashCode * 31, 31);
        int result = StringUtils.hashInt(this.value, outline, 31);
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StandardValue(title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
