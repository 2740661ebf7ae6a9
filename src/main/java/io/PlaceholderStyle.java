/*
 * Holds the width, height, corner radius, spacing, color string and data text of a placeholder.
 * The constructor lets bits of i replace arguments with defaults.
 */
package io;

public final class PlaceholderStyle {
    public final String data;
    public final String colorHex;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float spacing;

    /**
     * The bits are: 2 sets width to 30, 16 sets height to 30, and 32 sets data to an empty string.
     * Bit 4 picks spacing 16 instead of 42, and bit 1 picks the first color. For example, i=6
     * gives width 30, spacing 16 and the caller's height.
     */
    public PlaceholderStyle(float pw, float ph, String hex, int i) {

        if ((i & 2) != 0) {
            pw = 30.0F;
        }
        if ((i & 16) != 0) {
            ph = 30.0F;
        }
        if ((i & 32) != 0) {
            hex = "";
        }
        float ps;
        // This runs after the defaults are applied, so a null hex passes when bit 32 is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hex, "data");

        if ((i & 4) != 0) {
            ps = 16.0F;
        } else {
            ps = 42.0F;
        }

        String hexColor;
        if ((i & 1) != 0) {
            hexColor = "#E8EDF1";
        } else {
            hexColor = "#E6E6E6";
        }
        this.width = pw;

        this.spacing = ps;

        // The corner radius is 16 for every mask.
        float cr = 16.0F;
        this.cornerRadius = cr;

        this.colorHex = hexColor;

        this.height = ph;
        this.data = hex;
    }
}
