/*
 * Finds inline Markdown structures in a token stream, with two behaviours chosen by kind. Kind 0
 * is built from a list of token types. It turns each LT that is followed by one of those types and
 * later closed by a GT into an AUTOLINK node, and reports all other tokens as runs of consecutive
 * indices. Kind 1 is built from a DelimiterRule array. It scans emphasis and tilde delimiter runs,
 * pairs closers with openers by searching backwards through a jump table, then emits EMPH, STRONG
 * and STRIKETHROUGH nodes. Both kinds read tokens through RangesTokenIterator and return one
 * ParseOutput.
 */
package io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class DelimiterProcessor implements InlineParser {
    /**
     * 0 selects the autolink pass and 1 the delimiter pass; data holds a List of token types for
     * kind 0 and a DelimiterRule[] for kind 1, as set by the matching constructor.
     */
    public final int kind;
    public final Object data;

    public DelimiterProcessor(List list) {
        this.kind = 0;
        Intrinsics.e(list, "typesAfterLT");
        this.data = list;
    }

    @Override
    public final ParseOutput process(ScanResultDao nodeLinkStream, List list) {
        switch(this.kind) {
            case 0: {
                ParseOutput result = new ParseOutput(13);
                ArrayList ranges = new ArrayList<>();
                RangesTokenIterator it = new RangesTokenIterator(nodeLinkStream, list);
                // -239 means no range is open; starting lastIndex at that value makes the first
                // index fail the lastIndex + 1 check, so it opens a new range.
                int lastIndex = -239;
                int rangeStart = -239;
                for (; it.currentType() != null; it = it.advance()) {
                    boolean isLt = Intrinsics.a(it.currentType(), TokenTypes.LT);
                    int index = it.index;
                    if (isLt) {
                        ElementType next = it.nextType();
                        // Only an LT whose next token type is in the list can start an autolink;
                        // any other LT falls through and counts as an ordinary token.
                        if (next != null && ((List) this.data).contains(next)) {
                            ElementType gt;
                            while (true) {
                                ElementType current = it.currentType();
                                gt = TokenTypes.GT;
                                if (Intrinsics.a(current, gt) || it.currentType() == null) {
                                    break;
                                }
                                it = it.advance();
                            }
                            // When a GT closes it, the node spans from the LT to one past the GT;
                            // without a GT no node is added, and the scanned tokens are still left
                            // out of the ranges.
                            if (Intrinsics.a(it.currentType(), gt)) {
                                RangeNode node = new RangeNode(new IndexRange(index, it.index + 1, 1), ElementTypes.AUTOLINK);
                                ((ArrayList) result.nodes).add(node);
                            }
                            // continue runs the loop's advance, which steps past the GT so it is
                            // not counted as a plain token; the skipped tokens also break the
                            // current run of indices.
                            continue;
                        }
                    }
                    // Collects runs of consecutive token indices as ranges.
                    if (lastIndex + 1 != index) {
                        // Example: indices 3, 4, 5 and 8 close the range 3 to 5 when 8 arrives,
                        // and the range 8 to 8 is closed after the loop.
                        if (rangeStart != -239) {
                            ranges.add(new IndexRange(rangeStart, lastIndex, 1));
                        }
                        rangeStart = index;
                    }
                    lastIndex = index;
                }
                // The last open range is closed here, because inside the loop a range is closed
                // only when a gap follows it.
                if (rangeStart != -239) {
                    ranges.add(new IndexRange(rangeStart, lastIndex, 1));
                }
                result.addRanges(ranges);
                return result;
            }
            default: {
                ParseOutput result = new ParseOutput(13);
                TokenIterator it = new RangesTokenIterator(nodeLinkStream, list);
                ArrayList delimiters = new ArrayList<>();
                DelimiterRule[] processors;
                outer:
                while (true) {
                    ElementType type = it.currentType();
                    processors = (DelimiterRule[]) this.data;
                    if (type == null) {
                        break;
                    }
                    int processorCount = processors.length;
                    int consumed = 0;
                    for (int p = 0; p < processorCount; p++) {
                        int count;
                        switch (processors[p].kind) {
                            case 0: {
                                Intrinsics.e(it, "iterator");
                                ElementType current = it.currentType();
                                ElementType emph = TokenTypes.EMPH;
                                boolean isEmph = Intrinsics.a(current, emph);
                                count = 0;
                                if (!isEmph) {
                                    break;
                                }
                                // The character of the run's first token fixes the marker, and an
                                // EMPH token with a different character ends the run.
                                int start = it.tokenInfo(0).start;
                                char delimiter = ((ScanResultDao) it.tokens).charAt(start);
                                TokenIterator end = it;
                                count = 1;
                                // A run holds at most 50 delimiters with the same character.
                                for (int n = 0; n < 50 && Intrinsics.a(end.nextType(), emph); n++) {
                                    TokenIterator following = end.advance();
                                    int followingStart = following.tokenInfo(0).start;
                                    if (((ScanResultDao) following.tokens).charAt(followingStart) != delimiter) {
                                        break;
                                    }
                                    end = end.advance();
                                    count++;
                                }
                                Pair pair = DelimiterRule.openCloseFlags(nodeLinkStream, it, end, delimiter == '*');
                                boolean canOpen = (Boolean) pair.a();
                                boolean canClose = (Boolean) pair.b();
                                // Each token of the run gets its own DelimiterRun at consecutive
                                // positions, but all of them share the run length and the
                                // open/close flags. Example: three EMPH tokens starting at index 7
                                // add positions 7, 8 and 9, each with length 3.
                                for (int n = 0; n < count; n++) {
                                    delimiters.add(new DelimiterRun(emph, it.index + n, count, canOpen, canClose, delimiter));
                                }
                                break;
                            }
                            default: {
                                Intrinsics.e(it, "iterator");
                                if (!Intrinsics.a(it.currentType(), GfmTokenTypes.TILDE)) {
                                    count = 0;
                                    break;
                                }
                                TokenIterator end = it;
                                count = 1;
                                for (int n = 0; n < 50 && Intrinsics.a(end.nextType(), GfmTokenTypes.TILDE); n++) {
                                    end = end.advance();
                                    count++;
                                }
                                Pair pair = DelimiterRule.openCloseFlags(nodeLinkStream, it, end, true);
                                boolean canOpen = (Boolean) pair.a();
                                boolean canClose = (Boolean) pair.b();
                                // Tilde runs are recorded with length 0, so length % 3 is 0 for
                                // all of them and they only use openersBottom slots 0 and 3.
                                for (int n = 0; n < count; n++) {
                                    delimiters.add(new DelimiterRun(GfmTokenTypes.TILDE, it.index + n, 0, canOpen, canClose, '~'));
                                }
                                break;
                            }
                        }
                        // The iterator advances once per consumed token, and reaching the end
                        // stops the whole scan even if some rules have not run yet.
                        consumed += count;
                        for (int n = 0; n < count; n++) {
                            if (it.currentType() == null) {
                                break outer;
                            }
                            it = it.advance();
                        }
                    }
                    // When no rule claimed the token it is skipped, so the scan always moves
                    // forward.
                    if (consumed == 0) {
                        it = it.advance();
                    }
                }
                int size = delimiters.size();
                // jumps[i] is how many entries to skip backward past i, so that matched pairs and
                // the delimiters inside them are not searched again; every entry starts at 0.
                Integer[] jumps = new Integer[size];
                for (int n = 0; n < size; n++) {
                    jumps[n] = 0;
                }
                // Per marker: lowest opener index to search, by canOpen and length % 3.
                HashMap openersBottom = new HashMap<>();
                Iterator iterator = delimiters.iterator();
                int closerIndex = 0;
                // runStart is the first delimiter of the run that holds the current closer, and
                // lastPosition is the previous delimiter's position, used to detect that run; -2
                // means there is no previous position.
                int runStart = 0;
                int lastPosition = -2;
                while (iterator.hasNext()) {
                    int nextIndex = closerIndex + 1;
                    DelimiterRun closer = (DelimiterRun) iterator.next();
                    char runMarker = ((DelimiterRun) delimiters.get(runStart)).marker;
                    char marker = closer.marker;
                    int position = closer.position;
                    // A different marker or a gap in positions starts a new run, so the search for
                    // an opener begins before the closer's own run and not inside it.
                    if (runMarker != marker || lastPosition != position - 1) {
                        runStart = closerIndex;
                    }
                    // A delimiter that cannot close stays available as an opener for later
                    // closers.
                    if (!closer.canClose) {
                        closerIndex = nextIndex;
                        lastPosition = position;
                        continue;
                    }
                    boolean containsKey = openersBottom.containsKey(marker);
                    char closerMarker = closer.marker;
                    if (!containsKey) {
                        // Six slots per marker, indexed by length % 3, plus 3 when the closer can
                        // also open; -1 means search down to the first delimiter.
                        openersBottom.put(closerMarker, new Integer[]{-1, -1, -1, -1, -1, -1});
                    }
                    Object bottoms = openersBottom.get(closerMarker);
                    Intrinsics.b(bottoms);
                    Integer[] bottomIndices = (Integer[]) bottoms;
                    boolean closerCanOpen = closer.canOpen;
                    int offset = 3;
                    int slotBase = closerCanOpen ? 3 : 0;
                    int closerLength = closer.length;
                    int lengthMod = closerLength % 3;
                    int bottom = bottomIndices[lengthMod + slotBase];
                    // The search starts just before the closer's run, skipping whatever
                    // jumps[runStart] covers, and walks backward by jumps while the index stays
                    // above the bottom stored for this slot.
                    int lastSearched = runStart - jumps[runStart].intValue() - 1;
                    int openerIndex = lastSearched;
                    while (openerIndex > bottom) {
                        Object candidate = delimiters.get(openerIndex);
                        Intrinsics.d(candidate, "delimiters[openerIndex]");
                        DelimiterRun opener = (DelimiterRun) candidate;
                        if (opener.marker != closerMarker) {
                            openerIndex -= jumps[openerIndex].intValue() + 1;
                        } else {
                            int openerLength;
                            // An opener qualifies if it can open, is not matched yet, and passes
                            // the multiple-of-3 test: when either side can both open and close,
                            // the two lengths must not add up to a multiple of 3 unless both are
                            // multiples of 3. Example: lengths 1 and 2 sum to 3 and are rejected,
                            // while 3 and 3 are accepted.
                            if (opener.canOpen && opener.closerIndex < 0
                                    && (!opener.canClose && !closer.canOpen || ((openerLength = opener.length) + closerLength) % 3 != 0 || openerLength % 3 == 0 && lengthMod == 0)) {
                                // skip lets a later search jump from this opener past a preceding
                                // non-opener and that entry's own jump; jumps[closerIndex] then
                                // reaches back to the opener, so searches from later closers skip
                                // the whole matched span.
                                int skip;
                                if (openerIndex > 0) {
                                    int previous = openerIndex - 1;
                                    if (!((DelimiterRun) delimiters.get(previous)).canOpen) {
                                        skip = jumps[previous].intValue() + 1;
                                    } else {
                                        skip = 0;
                                    }
                                } else {
                                    skip = 0;
                                }
                                jumps[openerIndex] = skip;
                                jumps[closerIndex] = closerIndex - openerIndex + skip;
                                // A matched closer can no longer open and a matched opener can no
                                // longer close; lastSearched = -1 records the match, and position
                                // = -2 makes the next delimiter start a new run.
                                closer.canOpen = false;
                                opener.closerIndex = closerIndex;
                                opener.canClose = false;
                                lastSearched = -1;
                                position = -2;
                                break;
                            }
                            openerIndex -= jumps[openerIndex].intValue() + 1;
                        }
                    }
                    // With no match, the start of the failed search becomes the new bottom for
                    // this marker and slot, because every candidate from there down was already
                    // rejected for closers of this kind.
                    if (lastSearched != -1) {
                        Object bottomsAgain = openersBottom.get(closerMarker);
                        Intrinsics.b(bottomsAgain);
                        Integer[] updatedBottoms = (Integer[]) bottomsAgain;
                        if (!closer.canOpen) {
                            offset = 0;
                        }
                        updatedBottoms[lengthMod + offset] = lastSearched;
                    }
                    closerIndex = nextIndex;
                    lastPosition = position;
                }
                int processorCount = processors.length;
                // Final pass: each rule walks the delimiters from last to first and turns only the
                // matched openers of its own token type into nodes.
                for (int p = 0; p < processorCount; p++) {
                    switch (processors[p].kind) {
                        case 0: {
                            int index = delimiters.size() - 1;
                            if (index >= 0) {
                                boolean skipNext = false;
                                while (true) {
                                    int previousIndex = index - 1;
                                    if (skipNext) {
                                        skipNext = false;
                                    } else {
                                        DelimiterRun opener = (DelimiterRun) delimiters.get(index);
                                        if (Intrinsics.a(opener.tokenType, TokenTypes.EMPH)) {
                                            int matchedCloser = opener.closerIndex;
                                            if (matchedCloser != -1) {
                                                // When DelimiterUtils.isStrongPair accepts the pair,
                                                // a STRONG node one token wider on each side is
                                                // emitted, and the next delimiter visited, at index
                                                // - 1, is skipped. Example: an opener at position 4
                                                // and a closer at 9 give EMPH from 4 to 10, or
                                                // STRONG from 3 to 11.
                                                skipNext = DelimiterUtils.isStrongPair(delimiters, index, matchedCloser);
                                                DelimiterRun closer = (DelimiterRun) delimiters.get(opener.closerIndex);
                                                int position = opener.position;
                                                RangeNode node = skipNext ? new RangeNode(new IndexRange(position - 1, closer.position + 2, 1), ElementTypes.STRONG)
                                                        : new RangeNode(new IndexRange(position, closer.position + 1, 1), ElementTypes.EMPH);
                                                ((ArrayList) result.nodes).add(node);
                                            }
                                        }
                                    }
                                    if (previousIndex < 0) {
                                        break;
                                    }
                                    index = previousIndex;
                                }
                            }
                            break;
                        }
                        default: {
                            int index = delimiters.size() - 1;
                            if (index >= 0) {
                                boolean skipNext = false;
                                while (true) {
                                    int previousIndex = index - 1;
                                    if (skipNext) {
                                        skipNext = false;
                                    } else {
                                        DelimiterRun opener = (DelimiterRun) delimiters.get(index);
                                        if (Intrinsics.a(opener.tokenType, GfmTokenTypes.TILDE)) {
                                            int matchedCloser = opener.closerIndex;
                                            if (matchedCloser != -1) {
                                                // A tilde pair emits a STRIKETHROUGH node only when
                                                // isStrongPair accepts it; otherwise that pair
                                                // produces no node.
                                                skipNext = DelimiterUtils.isStrongPair(delimiters, index, matchedCloser);
                                                DelimiterRun closer = (DelimiterRun) delimiters.get(opener.closerIndex);
                                                if (skipNext) {
                                                    RangeNode node = new RangeNode(new IndexRange(opener.position - 1, closer.position + 2, 1), GfmElementTypes.STRIKETHROUGH);
                                                    ((ArrayList) result.nodes).add(node);
                                                }
                                            }
                                        }
                                    }
                                    if (previousIndex < 0) {
                                        break;
                                    }
                                    index = previousIndex;
                                }
                            }
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * Selects the delimiter pass; the array order decides which rule gets the first chance at each
     * position.
     */
    public DelimiterProcessor(DelimiterRule[] processors) {
        this.kind = 1;
        this.data = processors;
    }
}
