/*
 * Decides which Markdown block constructs can start at a parser position, and the constructor's
 * kind selects one of seven rules. Those rules are ATX headings (0), a parent container whose last
 * marker character is '>' (1), indented code (2), pipe tables (3), an indent check combined with
 * LineUtil.matchesAt (4), link reference definitions (5), and other parent containers for any
 * other value. isCandidate is a cheap pre-check that only kinds 0 and 4 can pass. selectCandidates
 * does the full match and returns either an empty list or new blocks tied to the given
 * MarkerHolder. Kind 5 also records label, destination and title ranges on that holder directly.
 */
package io;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * kind is fixed at construction, so an instance always applies one rule, and both interface
 * methods switch on it.
 */
public final class MarkdownBlockRule implements CandidateSelector {
    /**
     * Values 0 to 5 select a specific rule. Any other value reaches the default branches:
     * isCandidate returns false there, and selectCandidates runs the other-parent-container rule.
     */
    public final int kind;

    public MarkdownBlockRule(int kind) {
        this.kind = kind;
    }

    /**
     * Finds the run of opening '#' characters in pos.remainder() and returns its range. It returns
     * null if the line does not open an ATX heading or pos.indent is -1. For example, "  ## Title"
     * skips two spaces (i = 2), counts hashes up to i3 = 4, finds a space there and returns 2..3.
     * "###" on its own returns 0..2 because the run reaches the end of the remainder.
     */
    public static RangeProgression matchAtxHeading(ParserPosition pos) {
        int indent = pos.indent;
        if (indent == -1) {
            return null;
        }
        String remainder = pos.remainder();
        int i = 0;
        // Skips at most three spaces. With four spaces, i stops at 3 on a space, the '#' test
        // fails, and "    # x" is rejected.
        for (int i2 = 0; i2 < 3; i2++) {
            if (i < remainder.length() && remainder.charAt(i) == ' ') {
                i++;
            }
        }
        if (i < remainder.length() && remainder.charAt(i) == '#') {
            int i3 = i;
            // Counts at most six '#'. A seventh '#' leaves i3 sitting on a '#', so "#######" fails
            // the next test.
            for (int i4 = 0; i4 < 6; i4++) {
                if (i3 < remainder.length() && remainder.charAt(i3) == '#') {
                    i3++;
                }
            }
            // The run must either end the remainder or be followed by a space or tab, so "#tag" is
            // not a heading.
            if (i3 >= remainder.length() || ListUtils.listOf(new Character[]{' ', '\t'}).contains(Character.valueOf(remainder.charAt(i3)))) {
                return new PageRange(i, i3 - 1, 1);
            }
        }
        return null;
    }

    /**
     * Returns true when the indent that the constraints give for pos.text equals pos.indent and
     * LineUtil.matchesAt accepts the text at that indent. Kind 4 uses this in both isCandidate and
     * selectCandidates, so the two methods always agree for that kind.
     */
    public static boolean matchesIndent(ParserPosition pos, Constraints constraints) {
        Checks.checkNotNullParameter(pos, "pos");
        Checks.checkNotNullParameter(constraints, "constraints");
        return ConstraintsUtil.indentOf(constraints, pos.text) == pos.indent && LineUtil.matchesAt(pos.text, pos.indent);
    }

    /**
     * Only kind 0 (a heading opener is found) and kind 4 (matchesIndent holds) can return true.
     * Every other kind checks its arguments for null and returns false.
     */
    @Override
    public final boolean isCandidate(ParserPosition pos, Constraints constraints) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return matchAtxHeading(pos) != null;
            case 1:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return false;
            case 2:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return false;
            case 3:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return false;
            case 4:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return matchesIndent(pos, constraints);
            case 5:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return false;
            default:
                Checks.checkNotNullParameter(pos, "pos");
                Checks.checkNotNullParameter(constraints, "constraints");
                return false;
        }
    }

    /**
     * Returns the blocks that this kind opens at pos, or EmptyList.INSTANCE when the rule does not
     * match. Every kind returns at most one block, except the default rule, which can return two.
     */
    @Override
    public final List selectCandidates(ParserPosition pos, MarkerHolder productionHolder, StateInfo stateInfo) {
        switch (this.kind) {
            case 0: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                RangeProgression range = matchAtxHeading(pos);
                if (range != null) {
                    String remainder = pos.remainder();
                    // Trims trailing whitespace but never at or below range.last, so the opening
                    // '#' run survives even for a line like "#   ".
                    int i = range.last;
                    int length = remainder.length() - 1;
                    while (true) {
                        if (length <= i || !CharUtil.isWhitespace(remainder.charAt(length))) {
                            break;
                        }
                        length--;
                    }
                    // strip an unescaped closing sequence of '#'
                    while (length > i && remainder.charAt(length) == '#' && remainder.charAt(length - 1) != '\\') {
                        length--;
                    }
                    int i2 = length + 1;
                    // Content ends before the closing run only when whitespace precedes that run.
                    // "# Title ##" gives pos.offset + 8, which cuts two hashes off a 10-character
                    // remainder. "# Title#" keeps pos.offset + remainder.length() because the 'e'
                    // before the '#' is not whitespace.
                    return ListUtils.listOfSingle(new AtxHeadingMarker(stateInfo.current, productionHolder, range, (i2 >= remainder.length() || !CharUtil.isWhitespace(remainder.charAt(length)) || remainder.charAt(i2) != '#') ? pos.offset + remainder.length() : (pos.offset + length) + 1, pos.endOffset()));
                }
                return EmptyList.INSTANCE;
            }
            case 1: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                // This rule applies only when the current constraints place the line's indent
                // exactly at pos.indent.
                if (ConstraintsUtil.indentOf(stateInfo.current, pos.text) != pos.indent) {
                    return EmptyList.INSTANCE;
                }
                Constraints constraints = stateInfo.parent;
                Constraints constraints2 = stateInfo.current;
                // Matches when this line's constraints differ from the parent's and the parent's b
                // sequence ends in '>', and then returns a MarkerBlock built with 0 on the parent
                // constraints. Equal constraints, an empty sequence or any other last character
                // return nothing.
                if (!Checks.areEqual(constraints, constraints2)) {
                    Character character = MarkdownCharUtil.lastOrNull(((org.intellij.markdown.parser.constraints.a) constraints).b);
                    if (character != null && character.charValue() == '>') {
                        return ListUtils.listOfSingle(new MarkerBlock(constraints, new MarkerContext(productionHolder), 0));
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 2: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                // Rejects the line when the parent constraints alone already reach past
                // pos.indent.
                if (ConstraintsUtil.indentOf(stateInfo.parent, pos.text) > pos.indent) {
                    return EmptyList.INSTANCE;
                }
                // Indentation is measured at the next child position. If either the index or the
                // child position is missing, nothing is returned.
                Integer nextChildIndex = pos.nextChildIndex();
                if (nextChildIndex == null) {
                    return EmptyList.INSTANCE;
                }
                ParserPosition childAt = pos.childAt(nextChildIndex.intValue());
                if (childAt == null) {
                    return EmptyList.INSTANCE;
                }
                Constraints constraints3 = stateInfo.current;
                Checks.checkNotNullParameter(constraints3, "constraints");
                int b = ConstraintsUtil.indentOf(constraints3, childAt.text);
                int i3 = childAt.indent;
                // indented by four columns, or a tab within the indentation
                codeIndent: {
                    // Code starts when the child's indent is at least four columns past the
                    // current constraints' indent, for example indent 6 against 2. With a smaller
                    // indent, code still starts if any character from the constraints' indent
                    // through the child's indent is a tab. An indent below the constraints' indent
                    // never starts code.
                    if (i3 < b + 4) {
                        if (b <= i3) {
                            int i4 = b;
                            while (true) {
                                // The scan checks the character at the child's indent before it
                                // stops, so a tab exactly at that column also counts.
                                if (childAt.text.charAt(i4) == '\t') {
                                    break codeIndent;
                                }
                                if (i4 == i3) {
                                    break;
                                }
                                i4++;
                            }
                        }
                        return EmptyList.INSTANCE;
                    }
                }
                return ListUtils.listOfSingle(new IndentedCodeBlock(pos, constraints3, productionHolder));
            }
            case 3: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                // A table can start only when this line opens no new container, which means parent
                // and current constraints are equal and the remainder contains a '|'.
                Constraints parent = stateInfo.parent;
                Constraints current = stateInfo.current;
                if (!Checks.areEqual(parent, current)) {
                    return EmptyList.INSTANCE;
                }
                String remainder2 = pos.remainder();
                if (!StringUtils2.contains(remainder2, '|')) {
                    return EmptyList.INSTANCE;
                }
                ArrayList cells = TableRows.splitCells(remainder2);
                ArrayList<Boolean> counted = new ArrayList<>(IterableUtils.collectionSizeOrDefault(cells, 10));
                Iterator it = cells.iterator();
                int i5 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    boolean z2 = true;
                    // blank leading and trailing cells are not columns
                    if ((i5 <= 0 || i5 >= ListUtils.lastIndex(cells)) && StringUtils2.isBlank(str)) {
                        z2 = false;
                    }
                    counted.add(Boolean.valueOf(z2));
                    i5 = i6;
                }
                int i7 = 0;
                if (!counted.isEmpty()) {
                    for (Boolean isColumn : counted) {
                        if (isColumn && ++i7 < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // A header with no counted cells cannot start a table.
                if (i7 == 0) {
                    return EmptyList.INSTANCE;
                }
                // The next line serves as the delimiter row, so on the last line there is no row
                // and no table starts. That line's text is used only if
                // ConstraintsUtil.continuesFrom accepts the next line's constraints against the
                // current ones, and then only after ConstraintsUtil.stripFrom.
                int i8 = pos.index + 1;
                LineSource lineSource = pos.handler;
                String str2 = i8 < ((List) lineSource.lines).size() ? (String) ((List) lineSource.lines).get(i8) : null;
                CharSequence separator = null;
                if (str2 != null) {
                    ParserPosition nextLine = pos.nextLine();
                    org.intellij.markdown.parser.constraints.a currentConstraints = (org.intellij.markdown.parser.constraints.a) current;
                    org.intellij.markdown.parser.constraints.a nextConstraints = currentConstraints.b(nextLine);
                    if (ConstraintsUtil.continuesFrom(nextConstraints, currentConstraints)) {
                        separator = ConstraintsUtil.stripFrom(nextConstraints, str2);
                    }
                }
                if (separator == null) {
                    return EmptyList.INSTANCE;
                }
                // count the cells of the delimiter row
                int separatorColumns = 0;
                // Parses an optional leading '|', then cells made of an optional ':', one or more
                // '-' and an optional ':', separated by '|', with TextSkipper.skipSpaces run
                // around each piece. For "|---|:-:|", the cells are "---" and ":-:", the trailing
                // '|' leaves a2 at the end, and separatorColumns becomes 2.
                int a2 = TextSkipper.skipSpaces(separator, 0);
                if (a2 < separator.length() && separator.charAt(a2) == '|') {
                    a2++;
                }
                int i9 = 0;
                while (true) {
                    if (a2 < separator.length()) {
                        int a3 = TextSkipper.skipSpaces(separator, a2);
                        if (a3 < separator.length() && separator.charAt(a3) == ':') {
                            a3++;
                            a3 = TextSkipper.skipSpaces(separator, a3);
                        }
                        int i10 = 0;
                        while (a3 < separator.length() && separator.charAt(a3) == '-') {
                            a3++;
                            i10++;
                        }
                        // A cell without any '-' leaves the loop at once with separatorColumns
                        // still 0. That never equals the header count, because a count of 0 was
                        // already rejected above.
                        if (i10 < 1) {
                            break;
                        }
                        i9++;
                        a2 = TextSkipper.skipSpaces(separator, a3);
                        if (a2 < separator.length() && separator.charAt(a2) == ':') {
                            a2++;
                            a2 = TextSkipper.skipSpaces(separator, a2);
                        }
                        if (a2 < separator.length() && separator.charAt(a2) == '|') {
                            a2++;
                            a2 = TextSkipper.skipSpaces(separator, a2);
                            continue;
                        }
                    }
                    // Columns are accepted only if parsing consumed the whole row. Trailing text,
                    // as in "--- x", leaves a2 short of the end, and separatorColumns stays 0.
                    if (a2 == separator.length()) {
                        separatorColumns = i9;
                    }
                    break;
                }
                // A table starts only when the header and the delimiter row have the same number
                // of columns, and that count is passed to TableBlock.
                return separatorColumns == i7 ? ListUtils.listOfSingle(new TableBlock(pos, current, productionHolder, i7)) : EmptyList.INSTANCE;
            }
            case 4: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                Constraints constraints4 = stateInfo.current;
                if (matchesIndent(pos, constraints4)) {
                    return ListUtils.listOfSingle(new MarkerBlock(constraints4, new MarkerContext(productionHolder), 1));
                }
                return EmptyList.INSTANCE;
            }
            case 5: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                Constraints constraints5 = stateInfo.current;
                Checks.checkNotNullParameter(constraints5, "constraints");
                // Requires the line's indent to equal the indent of the current constraints.
                if (pos.indent != ConstraintsUtil.indentOf(constraints5, pos.text)) {
                    return EmptyList.INSTANCE;
                }
                // The scans below work on the handler's whole text with absolute offsets starting
                // at pos.offset. They may therefore cross line breaks, and each one stops at
                // text.length().
                String text = (String) pos.handler.text;
                Checks.checkNotNullParameter(text, "text");
                int i11 = pos.offset;
                int start = i11;
                // Allows at most three spaces before the '['.
                for (int n = 0; n < 3; n++) {
                    if (start < text.length() && text.charAt(start) == ' ') {
                        start++;
                    }
                }
                // link label: [ ... ]
                RangeProgression label;
                labelMatch: {
                    // The label runs from '[' to the first unescaped ']' and must contain a
                    // non-whitespace character. An unescaped '[' inside it, the end of the text,
                    // or count reaching 1000 rejects it; that limit is 999 characters, with an
                    // escaped pair counting once. For "[foo]: /url" at offset 0, the label range
                    // is 0..4.
                    if (start < text.length() && text.charAt(start) == '[') {
                        int end = start + 1;
                        int count = 1;
                        boolean hasContent = false;
                        while (true) {
                            if (count < 1000) {
                                if (end >= text.length()) {
                                    break;
                                }
                                char ch = text.charAt(end);
                                if (ch != '[' && ch != ']') {
                                    // A backslash makes the next character ordinary content, so
                                    // "[a\]b]" continues past the escaped ']'. A backslash as the
                                    // last character of the text rejects the label.
                                    if (ch == '\\') {
                                        end++;
                                        if (end >= text.length()) {
                                            break;
                                        }
                                        ch = text.charAt(end);
                                    }
                                    if (!CharUtil.isWhitespace(ch)) {
                                        hasContent = true;
                                    }
                                    end++;
                                    count++;
                                    continue;
                                }
                            }
                            if (hasContent && end < text.length() && text.charAt(end) == ']') {
                                label = new PageRange(start, end, 1);
                                break labelMatch;
                            }
                            break;
                        }
                    }
                    label = null;
                }
                ArrayList groups;
                if (label != null) {
                    int labelEnd = label.last;
                    int colon = labelEnd + 1;
                    // The ':' must follow the ']' immediately, so "[foo] : /url" is not a
                    // definition.
                    if (colon < text.length() && text.charAt(colon) == ':') {
                        int destStart = SpaceSkipper.skip(labelEnd + 2, text);
                        // link destination: <...> or a run without spaces and unbalanced parentheses
                        RangeProgression destination;
                        destinationMatch: {
                            if (destStart < text.length()) {
                                // An angle destination runs to the first '>', and its range
                                // includes both brackets. An unescaped '<', a space, a tab or a
                                // newline before the '>' leaves destination null.
                                if (text.charAt(destStart) == '<') {
                                    for (int j = destStart + 1; j < text.length(); j++) {
                                        char ch = text.charAt(j);
                                        if (ch == '>') {
                                            destination = new PageRange(destStart, j, 1);
                                            break destinationMatch;
                                        }
                                        if (ch == '<' || ch == '>' || ch == ' ' || ch == '\t'
                                                || ch == '\n') {
                                            break;
                                        }
                                        // A backslash skips the following character unless that
                                        // character is a space, tab or newline, so "\>" does not
                                        // close the destination.
                                        if (ch == '\\') {
                                            int escaped = j + 1;
                                            if (escaped < text.length()) {
                                                char next = text.charAt(escaped);
                                                if (next != ' ' && next != '\t' && next != '\n') {
                                                    j = escaped;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    int j = destStart;
                                    boolean inParens = false;
                                    while (true) {
                                        if (j < text.length()) {
                                            char ch = text.charAt(j);
                                            if (ch != ' ' && ch != '\t' && ch != '\n'
                                                    && ch > '\u001b') {
                                                if (ch == '(') {
                                                    if (!inParens) {
                                                        inParens = true;
                                                        j++;
                                                        continue;
                                                    }
                                                } else {
                                                    if (ch != ')') {
                                                        if (ch == '\\') {
                                                            int escaped = j + 1;
                                                            if (escaped < text.length()) {
                                                                char next = text.charAt(escaped);
                                                                if (next != ' ' && next != '\t'
                                                                        && next != '\n') {
                                                                    j = escaped;
                                                                }
                                                            }
                                                        }
                                                        j++;
                                                        continue;
                                                    }
                                                    if (inParens) {
                                                        inParens = false;
                                                        j++;
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        // An empty run, for example a ')' right at destStart,
                                        // gives no destination and therefore no definition.
                                        if (destStart == j) {
                                            break;
                                        }
                                        Object companion = PageRange.Companion;
                                        destination = new PageRange(destStart, j - 1, 1);
                                        break destinationMatch;
                                    }
                                }
                            }
                            destination = null;
                        }
                        if (destination != null) {
                            // The optional title starts at the position that SpaceSkipper.skip
                            // returns after the destination. It opens with ', " or ( and closes
                            // with ', " or ) respectively, and its range includes both delimiters.
                            int titleStart = SpaceSkipper.skip(destination.last + 1, text);
                            // optional link title in quotes or parentheses
                            RangeProgression title;
                            titleMatch: {
                                titleOpening: {
                                    if (titleStart < text.length()) {
                                        char ch = text.charAt(titleStart);
                                        int closing = '\'';
                                        if (ch != '\'') {
                                            closing = '"';
                                            if (ch != '"') {
                                                if (ch != '(') {
                                                    break titleOpening;
                                                }
                                                closing = ')';
                                            }
                                        }
                                        boolean afterNewline = false;
                                        for (int j = titleStart + 1; j < text.length(); j++) {
                                            char next = text.charAt(j);
                                            if (next == closing) {
                                                title = new PageRange(titleStart, j, 1);
                                                break titleMatch;
                                            }
                                            // A newline followed only by spaces or tabs and then
                                            // another newline ends the search with no title. Any
                                            // other character resets afterNewline.
                                            if (next == '\n') {
                                                if (afterNewline) {
                                                    break;
                                                }
                                                afterNewline = true;
                                            } else if (next != ' ' && next != '\t') {
                                                afterNewline = false;
                                            }
                                            if (next == '\\') {
                                                int escaped = j + 1;
                                                if (escaped < text.length()) {
                                                    char after = text.charAt(escaped);
                                                    if (after != ' ' && after != '\t' && after != '\n') {
                                                        j = escaped;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                title = null;
                            }
                            groups = new ArrayList<>();
                            groups.add(label);
                            groups.add(destination);
                            if (title != null) {
                                int j;
                                // The title is kept only if nothing but spaces and tabs follows it
                                // up to a newline or the end of the text. Otherwise groups keeps
                                // just the label and the destination.
                                for (j = title.last + 1; j < text.length(); j++) {
                                    char ch = text.charAt(j);
                                    if (ch != ' ' && ch != '\t') {
                                        break;
                                    }
                                }
                                if (j >= text.length() || text.charAt(j) == '\n') {
                                    groups.add(title);
                                }
                            }
                        } else {
                            groups = null;
                        }
                    } else {
                        groups = null;
                    }
                } else {
                    groups = null;
                }
                if (groups == null) {
                    return EmptyList.INSTANCE;
                }
                // Each group becomes a RangedNode on productionHolder, with its end moved one past
                // its last character, so a label at 0..4 becomes 0..5. The node is typed
                // LINK_LABEL, LINK_DESTINATION or LINK_TITLE by its position in groups.
                Iterator iterator = groups.iterator();
                int i5 = 0;
                while (iterator.hasNext()) {
                    int nextIndex = i5 + 1;
                    RangeProgression group = (PageRange) iterator.next();
                    Checks.checkNotNullParameter(group, "range");
                    Object companion = PageRange.Companion;
                    int groupEnd = group.last + 1;
                    int groupStart = group.first;
                    PageRange pageRange = new PageRange(groupStart, groupEnd, 1);
                    ElementType markerType;
                    if (i5 != 0) {
                        if (i5 != 1) {
                            if (i5 != 2) {
                                // groups holds two or three entries at this point, so this branch
                                // is not taken.
                                throw new AssertionError("There are no more than three groups in this regex");
                            }
                            markerType = MarkerTypes.LINK_TITLE;
                        } else {
                            markerType = MarkerTypes.LINK_DESTINATION;
                        }
                    } else {
                        markerType = MarkerTypes.LINK_LABEL;
                    }
                    productionHolder.addProductions(ListUtils.listOfSingle(new RangedNode(pageRange, markerType)));
                    i5 = nextIndex;
                }
                // intValue measures from pos.offset to one past the end of the range that
                // kotlin.collections.a.x takes from groups. ReferenceBlock then receives
                // pos.offset + intValue as an absolute offset.
                int intValue = ((PageRange) kotlin.collections.a.x(groups)).last - i11 + 1;
                ParserPosition childAt2 = pos.childAt(intValue);
                // The definition is refused when the position intValue characters on exists, has
                // an indent other than -1 and still has a next child index.
                if (childAt2 != null && childAt2.indent != -1 && childAt2.nextChildIndex() != null) {
                    return EmptyList.INSTANCE;
                }
                return ListUtils.listOfSingle(new ReferenceBlock(constraints5, new MarkerContext(productionHolder), i11 + intValue));
            }
            default: {
                Checks.checkNotNullParameter(stateInfo, "stateInfo");
                Constraints constraints6 = stateInfo.current;
                Checks.checkNotNullParameter(constraints6, "constraints");
                // Requires the line's indent to match the current constraints and the parent
                // constraints to differ from the current ones.
                if (pos.indent != ConstraintsUtil.indentOf(constraints6, pos.text)) {
                    return EmptyList.INSTANCE;
                }
                Constraints constraints7 = stateInfo.parent;
                if (Checks.areEqual(constraints7, constraints6)) {
                    return EmptyList.INSTANCE;
                }
                org.intellij.markdown.parser.constraints.a aVar = (org.intellij.markdown.parser.constraints.a) constraints7;
                Character character = MarkdownCharUtil.lastOrNull(aVar.b);
                // A parent whose b sequence ends in '>' gets nothing here. For other parents, the
                // last entry of the parent's c array must be true, and an empty array counts as
                // false.
                if (character == null || character.charValue() != '>') {
                    boolean[] explicit = aVar.c;
                    if (Checks.areEqual(explicit.length == 0 ? null : Boolean.valueOf(explicit[explicit.length - 1]), Boolean.TRUE)) {
                        ArrayList arrayList2 = new ArrayList();
                        // A CharMarkerBlock carrying the parent's last b character is added first,
                        // unless the element that kotlin.collections.a.y gives from
                        // stateInfo.markers is already a CharMarkerBlock. A MarkerBlock built with
                        // 2 always follows, so the result holds one or two blocks.
                        if (!((ListElement) kotlin.collections.a.y(stateInfo.markers) instanceof CharMarkerBlock)) {
                            MarkerContext markerContext = new MarkerContext(productionHolder);
                            Character marker = MarkdownCharUtil.lastOrNull(aVar.b);
                            Checks.checkNotNull(marker);
                            char markerChar = marker;
                            arrayList2.add(new CharMarkerBlock(constraints7, markerContext, markerChar));
                        }
                        arrayList2.add(new MarkerBlock(constraints7, new MarkerContext(productionHolder), 2));
                        return arrayList2;
                    }
                }
                return EmptyList.INSTANCE;
            }
        }
    }
}
