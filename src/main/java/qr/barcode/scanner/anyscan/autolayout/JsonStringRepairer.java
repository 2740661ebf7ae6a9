/*
 * Turns loosely formatted text, such as JSON wrapped in backticks and a label word, into text
 * whose braces and brackets balance. It returns "{}" when nothing is left and returns the
 * untouched input if any exception is thrown. One left-to-right pass copies characters into a
 * builder while tracking four things: whether it is inside a quoted string, whether a backslash is
 * pending, the kind of the last token, and a stack of openers still unclosed. Unmatched closers
 * are dropped, as are commas followed only by a closer or the end. A comma is added between a
 * closer and a following opener or bare value, and the stack is unwound at the end.
 */
package qr.barcode.scanner.anyscan.autolayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds only the static repair method and keeps no state.
 */
public abstract class JsonStringRepairer {
    /**
     * Works on the trimmed, de-fenced text; the original string is returned only from the
     * exception path.
     */
    public static final String repair(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // strip surrounding backticks (markdown code fences)
            int end = str.length() - 1;
            boolean startFound = false;
            int start = 0;
            while (start <= end) {
                boolean isBacktick = str.charAt(!startFound ? start : end) == '`';
                if (!startFound) {
                    if (isBacktick) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (isBacktick) {
                    end--;
                } else {
                    break;
                }
            }
            String cleaned = str.subSequence(start, end + 1).toString();
            // Each label is removed at most once, in list order, and only when it is at the very
            // start: "jsondata{...}" loses both words, but "datajson{...}" keeps "json" because
            // its turn has already passed.
            Iterator it = CollectionsKt.listOf(new String[]{"json", "JSON", "Json", "data", "DATA", "string", "STRING"}).iterator();
            while (it.hasNext()) {
                cleaned = StringsKt.removePrefix(cleaned, (String) it.next());
            }
            String trim = StringsKt.trim((CharSequence) cleaned).toString();
            // Reached for empty input, input made only of backticks, or a bare label such as
            // "json".
            if (StringsKt.isBlank(trim)) {
                return "{}";
            }
            // Stack of '{' and '[' still open; its top decides whether a closer is accepted.
            ArrayList arrayList = new ArrayList();
            StringBuilder sb = new StringBuilder();
            // Only consulted to decide whether a comma must be inserted before an opener or a bare
            // value.
            JsonRepair$TokenType tokenType = JsonRepair$TokenType.NONE;
            // Input that starts with neither '{' nor '[' is wrapped in an object whose pushed '{'
            // is closed by the final unwind, so "a":1 becomes {"a":1}.
            if (!StringsKt.startsWith(trim, "{", false) && !StringsKt.startsWith(trim, "[", false)) {
                sb.append("{");
                arrayList.add(Character.valueOf('{'));
            }
            boolean inString = false;
            boolean escaped = false;
            for (int index = 0; index < trim.length(); index++) {
                char charAt = trim.charAt(index);
                // A backslash arms escaped, so the next character, even a quote, is copied without
                // toggling string state; every other branch clears the flag.
                if (charAt == '\\' && !escaped) {
                    sb.append(charAt);
                    escaped = true;
                } else if (charAt != '\"' || escaped) {
                    if (inString) {
                        sb.append(charAt);
                        // close a string left open at the end of the input
                        if (index == trim.length() - 1 && inString) {
                            sb.append('\"');
                            inString = false;
                        }
                        escaped = false;
                    } else if (charAt != '\t' && charAt != '\n' && charAt != '\r' && charAt != ' ') {
                        if (charAt == ':') {
                            sb.append(charAt);
                            tokenType = JsonRepair$TokenType.COLON;
                            escaped = false;
                        } else if (charAt != ',') {
                            if (charAt == '{' || charAt == '[') {
                                // A closer directly followed by an opener gets a comma between
                                // them, so [{}{}] becomes [{},{}].
                                if (tokenType == JsonRepair$TokenType.CLOSE_BRACE || tokenType == JsonRepair$TokenType.CLOSE_BRACKET) {
                                    sb.append(',');
                                }
                                arrayList.add(Character.valueOf(charAt));
                                sb.append(charAt);
                                tokenType = charAt == '{' ? JsonRepair$TokenType.OPEN_BRACE : JsonRepair$TokenType.OPEN_BRACKET;
                                escaped = false;
                            } else if (charAt == '}') {
                                // A '}' is kept only when the stack top is '{'; otherwise it is
                                // dropped and the stack is left alone, so in "[}" the brace
                                // vanishes and the unwind supplies ']'.
                                if (!arrayList.isEmpty() && ((Character) CollectionsKt.last(arrayList)).charValue() == '{') {
                                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                                    sb.append(charAt);
                                    tokenType = JsonRepair$TokenType.CLOSE_BRACE;
                                }
                                escaped = false;
                            } else if (charAt == ']') {
                                if (!arrayList.isEmpty() && ((Character) CollectionsKt.last(arrayList)).charValue() == '[') {
                                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                                    sb.append(charAt);
                                    tokenType = JsonRepair$TokenType.CLOSE_BRACKET;
                                }
                                escaped = false;
                            } else {
                                // Any other character outside a string counts as part of a bare
                                // value; right after a closer it is preceded by a comma, so [{}1]
                                // becomes [{},1].
                                if (tokenType == JsonRepair$TokenType.CLOSE_BRACE || tokenType == JsonRepair$TokenType.CLOSE_BRACKET) {
                                    sb.append(',');
                                }
                                sb.append(charAt);
                                tokenType = JsonRepair$TokenType.VALUE;
                                escaped = false;
                            }
                        } else {
                            // Looks ahead past whitespace; next stays null when only whitespace
                            // remains, so a final comma is also dropped.
                            int scan = index + 1;
                            Character next;
                            while (true) {
                                if (scan >= trim.length()) {
                                    next = null;
                                    break;
                                }
                                char candidate = trim.charAt(scan);
                                if (!CharsKt.isWhitespace(candidate)) {
                                    next = Character.valueOf(trim.charAt(scan));
                                    break;
                                }
                                scan++;
                            }
                            // a trailing comma before a closing bracket is dropped
                            if (next != null && next.charValue() != '}' && next.charValue() != ']') {
                                sb.append(charAt);
                                tokenType = JsonRepair$TokenType.COMMA;
                                escaped = false;
                            }
                        }
                    } else {
                        sb.append(charAt);
                        escaped = false;
                    }
                } else {
                    // An unescaped quote flips inString; tokenType becomes STRING only on the
                    // closing quote.
                    boolean toggled = !inString;
                    sb.append(charAt);
                    if (inString) {
                        tokenType = JsonRepair$TokenType.STRING;
                    }
                    escaped = false;
                    inString = toggled;
                }
            }
            // Appends the matching closer for each opener left open, top first: {"a":[1 leaves '{'
            // and '[' and gains "]}".
            while (!arrayList.isEmpty()) {
                sb.append(((Character) arrayList.remove(CollectionsKt.getLastIndex(arrayList))).charValue() == '{' ? '}' : ']');
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        } catch (Exception e) {
            return str;
        }
    }
}
