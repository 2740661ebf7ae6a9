/*
 * Parses a comma-separated "Format:" line into the column positions of the start, end, style and
 * text fields, and keeps the total column count. parseFormat returns null unless start, end and
 * text are all present, while style may stay -1. matchesRules then reads startIndex as a bit mask
 * and compares the stored positions with each other.
 */
package io;

import android.text.TextUtils;

public final class AssEventFormat {
    public int fieldCount;
    public int startIndex;
    public int endIndex;
    public int textIndex;
    public int styleIndex;

    /**
     * Requires the "Format:" prefix, or checkArgument throws IllegalArgumentException. For
     * example, "Format: Layer, Start, End, Style, Text" yields start=1, end=2, style=3, text=4 and
     * fieldCount=5. Unknown names are ignored, and a repeated name keeps its last position.
     */
    public static AssEventFormat parseFormat(String str) {
        com.google.common.base.Preconditions.checkArgument(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int start = -1;
        int end = -1;
        int text = -1;
        int style = -1;
        int i = 0;
        while (true) {
            if (i >= split.length) {
                break;
            }
            // Trimming and lowercasing let " Start" and "START" both match "start".
            String key = com.google.common.base.Ascii.toLowerCase(split[i].trim());
            int c;
            switch (key) {
                case "start":
                    c = 0;
                    break;
                case "end":
                    c = 1;
                    break;
                case "style":
                    c = 2;
                    break;
                case "text":
                    c = 3;
                    break;
                default:
                    c = -1;
                    break;
            }
            switch (c) {
                case 0:
                    start = i;
                    break;
                case 1:
                    end = i;
                    break;
                case 2:
                    style = i;
                    break;
                case 3:
                    text = i;
                    break;
            }
            i++;
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        AssEventFormat assEventFormat = new AssEventFormat();
        assEventFormat.startIndex = start;
        assEventFormat.endIndex = end;
        assEventFormat.styleIndex = style;
        assEventFormat.textIndex = text;
        // The count includes unrecognized columns, so it can exceed every stored index.
        assEventFormat.fieldCount = split.length;
        return assEventFormat;
    }

    // startIndex is read as a flag set: each 3-bit group lists the accepted results
    // (1 = greater, 2 = equal, 4 = less) of one comparison.
    public boolean matchesRules() {
        // With flags 0 every group is skipped and the result is true. With flags 2, text must
        // equal end. With flags 0x12, text must also equal style.
        int flags = this.startIndex;
        int result = 2;
        if ((flags & 7) != 0) {
            int text = this.textIndex;
            int end = this.endIndex;
            if (((text > end ? 1 : text == end ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int text = this.textIndex;
            int style = this.styleIndex;
            if (((text > style ? 1 : text == style ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int count = this.fieldCount;
            int end = this.endIndex;
            if (((count > end ? 1 : count == end ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        // This group computes the same 1/2/4 code inline, and result keeps its initial 2 when
        // count equals style.
        if ((flags & 0x7000) != 0) {
            int count = this.fieldCount;
            int style = this.styleIndex;
            if (count > style) {
                result = 1;
            } else if (count != style) {
                result = 4;
            }
            if ((flags & result << 12) == 0) {
                return false;
            }
        }
        // Reached only when each enabled group accepted its comparison.
        return true;
    }
}
