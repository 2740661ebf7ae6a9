/*
 * Configures a markdown marker processor with a fixed list of block providers. For each line it
 * emits one token covering the block-quote or list marker prefix. allProviders is providers with
 * SimpleBlockProvider(3) appended, and it is what b returns.
 */
package io;

import java.util.ArrayList;
import java.util.List;

/**
 * Marker processor that supplies the block providers and emits the block quote and list
 * marker tokens of a line.
 */
public final class ListMarkerParser extends org.intellij.markdown.parser.a {

    public final List providers = Lists.listOf(new MarkerBlockProvider[]{new SimpleBlockProvider(2), new SimpleBlockProvider(4), new CodeFenceProvider(), new SetextHeaderProvider(), new SimpleBlockProvider(1), new SimpleBlockProvider(6), new SimpleBlockProvider(0), new org.intellij.markdown.parser.markerblocks.providers.a(), new SimpleBlockProvider(5)});

    public final ArrayList allProviders = kotlin.collections.a.A(this.providers, Lists.listOfOne(new SimpleBlockProvider(3)));

    public ParserState ruleState;

    public ListMarkerParser(ProductionHolder pos, BaseConstraints constraintsBase) {
        super(pos, constraintsBase);
        Intrinsics.checkNotNullParameter(constraintsBase, "constraintsBase");
        Intrinsics.checkNotNullParameter(constraintsBase, "constraintsBase");
        this.ruleState = new ParserState(constraintsBase, constraintsBase, d);
    }

    @Override
    public final List b() {
        return this.allProviders;
    }

    public final void d(TextPosition pos, LineConstraints constraints, ProductionHolder productionHolder) {
        ElementType type;
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        org.intellij.markdown.parser.constraints.a blockConstraints = (org.intellij.markdown.parser.constraints.a) constraints;
        // When g() returns 0, no token is added.
        if (blockConstraints.g() == 0) {
            return;
        }
        int productionStart = pos.lineStartOffset;
        int productionEnd = pos.offset;
        // Example: line start 10, offset 12, consumed length 3 gives 10 + 3 = 13, capped at the next
        // line or end of file.
        int end = Math.min(productionStart + ConstraintsUtils.consumedLength(constraints, pos.currentLine), pos.nextLineOrEofOffset());
        // The token type follows the last character of the constraints' b: '>' gives BLOCK_QUOTE,
        // '.' or ')' gives LIST_NUMBER, and any other character or none gives LIST_BULLET. For
        // "1)" the last character is ')', so the type is LIST_NUMBER.
        Character lastOrNull = Strings.lastOrNull(blockConstraints.b);
        if (lastOrNull != null) {
            type = lastOrNull.charValue() == '>' ? MarkdownTokenTypes.BLOCK_QUOTE : (lastOrNull.charValue() == '.' || lastOrNull.charValue() == ')') ? MarkdownTokenTypes.LIST_NUMBER : MarkdownTokenTypes.LIST_BULLET;
        } else {
            type = MarkdownTokenTypes.LIST_BULLET;
        }
        // The token starts at pos.offset, not at the line start, and ends at the capped end.
        productionHolder.addProduction(Lists.listOfOne(new TokenNode(new IntRange(productionEnd, end, 1), type)));
    }
}
