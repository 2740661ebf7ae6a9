/*
 * Compiles the regular expression held in the pattern flag once, at construction.
 */
package io;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternConfig {
    public final Pattern pattern;

    public PatternConfig() {
        Pattern pattern = null;
        try {
            ConfigFlag flag = FlagKeys.patternFlag;
            pattern = Pattern.compile((String) FlagProvider.instance.reader.get(flag));
        } catch (PatternSyntaxException ignore) {
        }
        // An invalid expression leaves pattern null, so users must check it before matching.
        this.pattern = pattern;
    }
}
