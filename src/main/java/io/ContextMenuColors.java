/*
 * Holds five packed color longs and gives them value semantics. Equality compares every field with
 * !=, the hash folds the five Long.hashCode values with 31, and toString renders each color
 * through ComposeBridge.
 */
package io;

/**
 * Five colors for a context menu, compared as Compose colors compare: by their packed long.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * Parameters map in order to background, text, icon, disabled text and disabled icon.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, instanceof here means exactly this class.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors o = (ContextMenuColors) obj;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (this.backgroundColor != o.backgroundColor) {
                return false;
            }
            if (this.textColor != o.textColor) {
                return false;
            }
            if (this.iconColor != o.iconColor) {
                return false;
            }
            if (this.disabledTextColor != o.disabledTextColor) {
                return false;
            }
            if (this.disabledIconColor != o.disabledIconColor) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.backgroundColor);
        // Example: if every color is 1, each Long.hashCode is 1 and the chain gives 32, 992, 993,
        // 30783, 30784, then 954304. Adding the last hash on the next lines gives 954305. Larger
        // values wrap silently in int arithmetic.
        int i = (((((hashCode * 31 + Long.hashCode(this.textColor)) * 31) + Long.hashCode(this.iconColor)) * 31) + Long.hashCode(this.disabledTextColor)) * 31;
        int i2 = Long.hashCode(this.disabledIconColor);
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each line writes one color followed by the label of the next field, so the last color
        // and the closing parenthesis are appended by hand.
        sb.append(ComposeBridge.colorToString(this.backgroundColor)).append(", textColor=");
        sb.append(ComposeBridge.colorToString(this.textColor)).append(", iconColor=");
        sb.append(ComposeBridge.colorToString(this.iconColor)).append(", disabledTextColor=");
        sb.append(ComposeBridge.colorToString(this.disabledTextColor)).append(", disabledIconColor=");
        sb.append((Object) ComposeBridge.colorToString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
