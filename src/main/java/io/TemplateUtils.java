/*
 * Holds INITIAL, a zero constant set when the class loads.
 */
package io;

import java.util.regex.Pattern;

public abstract class TemplateUtils {
    public static final int INITIAL;

    static {
        INITIAL = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
