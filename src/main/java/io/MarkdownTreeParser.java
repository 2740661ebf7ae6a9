/*
 * Parses a text range into a node tree for four content types and hands every other type to
 * TokenParser. It lexes the range into a token cache, checks the cache's indexing, and splits the
 * non-ignored tokens at SEPARATOR tokens into parsing spaces. It then runs a fixed chain of inline
 * parsers over those spaces and builds one tree from the collected nodes plus a node that spans
 * the whole range.
 */
package io;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.intellij.markdown.MarkdownParsingException;

public final class MarkdownTreeParser extends TokenParser {
    public final AppHelper2 flavour;

    public MarkdownTreeParser(AppHelper2 appHelper, String text) {
        super(text);
        Intrinsics.checkParameterNotNull(text, "text");
        this.flavour = appHelper;
    }

    @Override
    public final List parseTokens(ElementType type, int start, int end) {
        Intrinsics.checkParameterNotNull(type, "type");
        if (type.equals(GfmTypes.EXTENDED_CONTENT_TYPE) || type.equals(MarkdownTypes.BLOCK_TYPE) || type.equals(MarkdownTypes.CONTENT_TYPE) || type.equals(ExtraTypes.EXTRA_CONTENT_TYPE)) {
            AppHelper2 helper = this.flavour;
            String source = (String) this.text;
            // Calling getClass on flavour makes a null flavour fail here with NullPointerException
            // before any lexing starts.
            helper.getClass();
            Intrinsics.checkParameterNotNull(source, "text");
            helper.getClass();
            // Every lexer position starts at start and the buffer ends at end, so tokens come only
            // from that slice of the source; the first advance gives the first token type, and
            // lookAhead runs before the loop first reads tokenEnd and nextType.
            LexerState lexerState = new LexerState();
            LexerAdapter lexer = new LexerAdapter(lexerState);
            Intrinsics.checkParameterNotNull(source, "originalText");
            lexer.originalText = source;
            lexer.bufferStart = start;
            lexer.bufferEnd = end;
            lexerState.buffer = source;
            lexerState.currentPosition = start;
            lexerState.markedPosition = start;
            lexerState.startPosition = start;
            lexerState.endPosition = end;
            lexerState.atEnd = false;
            lexerState.mode = 0;
            lexer.currentType = lexer.advance();
            lexer.tokenStart = lexerState.currentPosition;
            lexer.lookAhead();
            TokensCache cache = new TokensCache();
            ArrayList rawTokens = new ArrayList();
            ArrayList filteredTokens = new ArrayList();
            while (true) {
                ElementType current = lexer.currentType;
                if (current == null) {
                    break;
                }
                boolean skipped = current.equals(MarkdownTypes.IGNORED);
                // Each token records its index among all tokens and, if it is not ignored, its
                // index among the kept tokens, with -1 for ignored ones; e.g. the types A,
                // IGNORED, B give raw indices 0, 1, 2 and normalized indices 0, -1, 1.
                TokenInfo tokenInfo = new TokenInfo(lexer.currentType, lexer.tokenStart, lexer.tokenEnd, rawTokens.size(), skipped ? -1 : filteredTokens.size());
                rawTokens.add(tokenInfo);
                if (!skipped) {
                    filteredTokens.add(tokenInfo);
                }
                lexer.currentType = lexer.nextType;
                lexer.tokenStart = lexer.tokenEnd;
                if (lexer.currentType != null) {
                    lexer.lookAhead();
                }
            }
            cache.rawTokens = rawTokens;
            cache.filteredTokens = filteredTokens;
            cache.originalText = lexer.originalText;
            cache.range = IntRange.between(lexer.bufferStart, lexer.bufferEnd);
            int size = rawTokens.size();
            // Both lists must hold each token at the index it recorded; otherwise
            // MarkdownParsingException is thrown with an empty message.
            for (int index = 0; index < size; index++) {
                if (((TokenInfo) ((ArrayList) cache.rawTokens).get(index)).rawIndex != index) {
                    throw new MarkdownParsingException("", 0);
                }
            }
            ArrayList normalized = (ArrayList) cache.filteredTokens;
            int size2 = normalized.size();
            for (int index2 = 0; index2 < size2; index2++) {
                if (((TokenInfo) normalized.get(index2)).normIndex != index2) {
                    throw new MarkdownParsingException("", 0);
                }
            }
            PageRange pageRange = new PageRange(0, ((ArrayList) cache.filteredTokens).size(), 1);
            ArrayList spaces = new ArrayList();
            int last = pageRange.end - 1;
            int segmentStart = 0;
            // Splits the kept tokens at each SEPARATOR: a non-empty segment ending just before the
            // separator is added, and the next segment starts after it; e.g. 5 tokens with a
            // separator at 2 give (0,1) and then (3,5) after the loop, while a trailing separator
            // or no tokens adds no final range.
            if (last >= 0) {
                int position = segmentStart;
                int pendingStart = 0;
                while (true) {
                    if (Intrinsics.areEqual(new PackedBuffer(position, 8, cache).currentNode(), MarkdownTypes.SEPARATOR)) {
                        if (segmentStart < position) {
                            spaces.add(new PageRange(segmentStart, position - 1, 1));
                        }
                        segmentStart = position + 1;
                        pendingStart = segmentStart;
                    }
                    if (position == last) {
                        segmentStart = pendingStart;
                        break;
                    }
                    position++;
                }
            }
            int rangeEnd = pageRange.end;
            if (segmentStart < rangeEnd) {
                spaces.add(new PageRange(segmentStart, rangeEnd, 1));
            }
            ArrayList results = new ArrayList();
            ArrayList spaceGroups = new ArrayList();
            spaceGroups.add(spaces);
            // The parsers run in this fixed order; each one gets every parsing space the previous
            // one returned, its nodes are accumulated, and its returned spaces become the input of
            // the next parser.
            for (InlineParser parser : (List<InlineParser>) ListUtils.listOf(new InlineParser[]{new DelimiterInlineParser(ListUtils.listOf(new ElementType[]{MarkdownTypes.MARKER, ExtraTypes.EXTRA_MARKER})), new InlineParserKind(0), new InlineParserKind(3), new InlineParserKind(1), new InlineParserKind(2), new InlineParserKind(4), new DelimiterInlineParser(new DelimiterRule[]{new DelimiterRule(0), new DelimiterRule(1)})})) {
                ArrayList nextGroups = new ArrayList();
                Iterator it = spaceGroups.iterator();
                while (it.hasNext()) {
                    List space = (List) it.next();
                    Intrinsics.checkExpressionNotNull(space, "parsingSpace");
                    ParseResult result = parser.parse(cache, space);
                    results.addAll((ArrayList) result.nodes);
                    nextGroups.addAll((ArrayList) result.parsingSpaces);
                }
                spaceGroups = nextGroups;
            }
            // The accumulated nodes are combined with one NodeSpec that covers the whole
            // kept-token range with the requested type, built into a tree over a fresh TokenParser
            // on the same source, and returned as a one-element list.
            return ListUtils.listOfSingle(new NodeTreeBuilder(new TokenParser(source), cache).buildTree(kotlin.collections.a.A(results, ListUtils.listOfSingle(new NodeSpec(pageRange, type)))));
        }
        return super.parseTokens(type, start, end);
    }
}
