package io;

/**
 * Five colors for a context menu, compared as Compose colors and not by raw long.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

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
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors o = (ContextMenuColors) obj;
            // Fields are checked in declaration order and the first mismatch returns false.
            if (!ComposeColor.colorEquals(this.backgroundColor, o.backgroundColor)) {
                return false;
            }
            if (!ComposeColor.colorEquals(this.textColor, o.textColor)) {
                return false;
            }
            if (!ComposeColor.colorEquals(this.iconColor, o.iconColor)) {
                return false;
            }
            if (!ComposeColor.colorEquals(this.disabledTextColor, o.disabledTextColor)) {
                return false;
            }
            if (!ComposeColor.colorEquals(this.disabledIconColor, o.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int stability = ComposeColor.STABILITY;
        int hashCode = Long.hashCode(this.backgroundColor);
        // Chains the five colors with multiplier 31 in field order. The last color is added
        // without a multiply.
        int i = CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(hashCode * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        int i2 = Long.hashCode(this.disabledIconColor);
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color followed by the label of the next field, so the
        // last color and the closing parenthesis are appended by hand.
        FormatHelpers.appendColor(this.backgroundColor, ", textColor=", sb);
        FormatHelpers.appendColor(this.textColor, ", iconColor=", sb);
        FormatHelpers.appendColor(this.iconColor, ", disabledTextColor=", sb);
        FormatHelpers.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) ComposeColor.colorToString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
