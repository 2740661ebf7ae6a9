/*
 * Composable renderers for markdown tables. RenderText sizes the table by counting the header's
 * cell children, caches that count between compositions and draws a rounded, theme-colored
 * container whose TableContent lambda gets the total width. RenderHeaderList and
 * RenderHeaderListTight lay out one row of equally weighted cells, sending cells with embedded
 * content to EmbeddedCell.render and the rest to RenderTextBlock, which builds styled text from
 * the node's markdown tree. Each function packs per-parameter change bits into an int, can skip
 * its body when the tracked inputs are unchanged, and ends by storing a restart object that holds
 * its resolved arguments.
 */
package io;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownKt {
    /**
     * Draws a whole table. The flags in i use three bits per parameter above bit 0, and bit 0
     * takes part in deciding below whether the passed values or locally built defaults are used.
     */
    public static final void RenderText(String content, MarkdownNode node, ComposeState style, RenderSettings modifier,
            androidx.compose.runtime.internal.a components, androidx.compose.runtime.internal.a leadingContent,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(-1501365898);
        // Each tracked parameter gets a 3-bit field: content at bits 1-3, node at 4-6, style at
        // 7-9, and the rest above. A true result from dVar.g sets the field's upper value (4, 32,
        // 256) and false sets the lower one (2, 16, 128). The constant 0x36400 presets the fields
        // of modifier, components and leadingContent.
        int dirty = i | (dVar.g(content) ? 4 : 2) | (dVar.g(node) ? 32 : 16) | (dVar.g(style) ? 256 : 128) | 0x36400;
        RenderSettings modifier2;
        androidx.compose.runtime.internal.a components2;
        androidx.compose.runtime.internal.a leadingContent2;
        // The mask picks bit 0 and the low bit of each field. Example: with content, node and
        // style all reported unchanged, dirty is 0x36492 plus i's bits, and 0x36492 & 0x12493 is
        // 0x12492 = 74898, so the body is skipped if dVar.x() also holds. A reported change sets
        // the upper bit instead, so unless i already carries the low bit, the test fails and the
        // body runs.
        if ((0x12493 & dirty) == 74898 && dVar.x()) {
            dVar.N();
            modifier2 = modifier;
            components2 = components;
            leadingContent2 = leadingContent;
        } else {
            dVar.P();
            int dirty2;
            // When bit 0 of i is set and dVar.w() is false, the passed modifier and slots are used
            // as given. In every other case they are replaced by defaults built here from
            // RenderSettingsFactory, whatever the caller passed.
            if ((i & 1) != 0 && !dVar.w()) {
                dVar.N();
                // Both paths clear bits 10-12 (mask 0x1c00), the field of the fourth parameter,
                // modifier.
                dirty2 = dirty & ~0x1c00;
                modifier2 = modifier;
                components2 = components;
                leadingContent2 = leadingContent;
            } else {
                modifier2 = RenderSettingsFactory.create(dVar);
                dirty2 = dirty & ~0x1c00;
                // Both default slots are remembered under distinct keys with TableSlotDefaults
                // built from the same default settings, told apart by the index 0 or 1.
                components2 = ComposableLambdas.remember(-11112877, new TableSlotDefaults(modifier2, 0), dVar);
                leadingContent2 = ComposableLambdas.remember(-1442034812, new TableSlotDefaults(modifier2, 1), dVar);
            }
            dVar.q();
            LocalKey spacingKey = ThemeLocals.spacing;
            ((Dimensions) dVar.k(spacingKey)).getClass();
            // The same spacing local is read three times: once as a null check, then for the
            // per-column width and for the corner radius.
            float columnWidth = ((Dimensions) dVar.k(spacingKey)).columnWidth;
            float cornerRadius = ((Dimensions) dVar.k(spacingKey)).cornerRadius;
            dVar.T(5004770);
            // This is set only when the node field (bits 4-6, mask 0x70) holds exactly 32, the
            // value written when dVar.g reported node as changed.
            int nodeChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object columnCount = dVar.H();
            // The column count is recounted only when the node changed or the value read from
            // dVar.H() is still EmptySlot.VALUE, and the new count is then handed to dVar.e0.
            // Otherwise the earlier count is reused.
            if (nodeChanged != 0 || columnCount == EmptySlot.VALUE) {
                // Number of cells in the header row decides the column count
                MarkdownNode headerNode = NodeSearch.findChildOfType(node, TableElementTypes.HEADER);
                List children;
                int count;
                // A missing header, null children or an empty child list all give zero columns.
                // Example: header children CELL, CELL, other, CELL give a count of 3.
                if (headerNode != null && (children = headerNode.children()) != null && !children.isEmpty()) {
                    Iterator iterator = children.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // Only children whose type equals TableTokenTypes.CELL are counted. If the
                        // counter wraps past Integer.MAX_VALUE it turns negative and
                        // ArithmeticException is thrown.
                        if (Intrinsics.areEqual(((MarkdownNode) iterator.next()).type, TableTokenTypes.CELL) && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                } else {
                    count = 0;
                }
                columnCount = count;
                dVar.e0(columnCount);
            }
            int columns = ((Number) columnCount).intValue();
            dVar.p(false);
            // The container takes its background color from the theme's tableBackground and its
            // shape from a rounded corner of cornerRadius.
            long color = ((ThemeColors) dVar.k(ThemeLocals.colors)).tableBackground;
            // TableContent receives the full table width columns * columnWidth (for example, 3
            // columns of width 120 give 360), plus the node, the chosen slots, content and style.
            // Zero columns give a width of 0.
            androidx.compose.foundation.layout.g.a(androidx.compose.foundation.layout.s.l(androidx.compose.foundation.d.d(EmptyModifier.INSTANCE,
                    color, CornerShapes.rounded(cornerRadius)), 0.0F, 1), null, false,
                    ComposableLambdas.remember(-1748881184, new TableContent(columns * columnWidth, node, components2, content, style, leadingContent2), dVar),
                    dVar, 3072, 6);
        }
        // The restart object stores the resolved modifier and slots, defaults included, along with
        // the original flags i, so a restart repeats this call with those values.
        RestartScope scope = dVar.r();
        if (scope != null) {
            scope.updateBlock = new RenderTextRestart(content, node, style, modifier2, components2, leadingContent2, i);
        }
    }

    /**
     * Renders one block of markdown text: the node's subtree of content is annotated on top of
     * style's span style and drawn in the theme's text color, with blockIndex and blocks passed on
     * to SurfaceKt.text.
     */
    public static final void RenderTextBlock(String content, MarkdownNode node, ComposeState style, int blockIndex, int blocks,
            RenderSettings modifier, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(2102856305);
        int dirty;
        // A field is computed only when the caller left it at zero; a non-zero field from i2 is
        // kept as given. The fields are content 1-3, node 4-6, style 7-9, blockIndex 10-12, blocks
        // 13-15 and modifier 16-18.
        if ((i2 & 6) == 0) {
            dirty = (dVar.g(content) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= dVar.g(node) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty |= dVar.g(style) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty |= dVar.e(blockIndex) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= dVar.e(blocks) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            dirty |= dVar.g(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && dVar.x()) {
            dVar.N();
        } else {
            dVar.P();
            if ((i2 & 1) != 0 && !dVar.w()) {
                dVar.N();
            }
            dVar.q();
            TextBuilder builder = new TextBuilder();
            builder.pushStyle(style.spanStyle);
            MarkdownAnnotator.appendMarkdownTree(builder, content, node, modifier);
            builder.pop();
            // The flags passed on are remapped fields. dirty >> 3 & 0x70 moves style from bits 7-9
            // to 4-6, dirty >> 6 & 0x380 moves blocks from 13-15 to 7-9, and dirty << 3 & 0xe000
            // moves blockIndex from 10-12 to 13-15, matching where text takes those arguments.
            SurfaceKt.text(builder.build(), style, null, ((ThemeColors) dVar.k(ThemeLocals.colors)).textColor, 0L, 0L, 0, 0L,
                    blocks, false, blockIndex, 0, null, null, dVar,
                    dirty >> 3 & 0x70, dirty >> 6 & 0x380 | dirty << 3 & 0xe000, 241652);
        }
        // The restart object keeps the original i2, not the computed dirty, so the next run
        // recomputes its fields.
        RestartScope scope = dVar.r();
        if (scope != null) {
            scope.updateBlock = new RenderTextBlockRestart(content, node, style, blockIndex, blocks, modifier, i2);
        }
    }

    /**
     * Lays out one table row of height headerSize and gives plain cells a bold copy of style.
     * Unless bit 0 of i is set and dVar.w() is false, verticalAlign, startIndex and tightListDepth
     * are replaced by Alignments.top, 1 and 2, overriding the caller.
     */
    public static final void RenderHeaderList(String content, MarkdownNode header, float headerSize, ComposeState style,
            VerticalAlignment verticalAlign, int startIndex, int tightListDepth, RenderSettings modifier, Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(-592188021);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (dVar.g(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= dVar.g(header) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= dVar.d(headerSize) ? 256 : 128;
        }
        // The fields are content 1-3, header 4-6, headerSize 7-9, style 10-12 and modifier 22-24.
        // The constant 0x1b6000 presets bits 13-14, 16-17 and 19-20, the fields of verticalAlign,
        // startIndex and tightListDepth, so those three never fail the skip test.
        int dirty2 = ((i & 0xc00) == 0 ? dirty | (dVar.g(style) ? 2048 : 1024) : dirty) | 0x1b6000;
        int dirty3 = (0xc00000 & i) == 0 ? dirty2 | (dVar.g(modifier) ? 8388608 : 4194304) : dirty2;
        VerticalAlignment verticalAlign2;
        // The test needs bit 0 clear and the low bit of all eight fields set: 0x492493 masks bits
        // 0, 1, 4 and so on up to 22, and 4793490 is that mask without bit 0.
        if ((dirty3 & 0x492493) == 4793490 && dVar.x()) {
            dVar.N();
            verticalAlign2 = verticalAlign;
        } else {
            dVar.P();
            if ((i & 1) != 0 && !dVar.w()) {
                dVar.N();
                verticalAlign2 = verticalAlign;
            } else {
                verticalAlign2 = Alignments.top;
                tightListDepth = 2;
                startIndex = 1;
            }
            dVar.q();
            ListStyle listStyle = (ListStyle) dVar.k(ThemeLocals.listStyle);
            float cellPadding = ((Dimensions) dVar.k(ThemeLocals.spacing)).cellPadding;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier rowModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.s.l(empty, headerSize, 2));
            int shifted = dirty3 >> 6;
            // shifted is dirty3 >> 6, so (shifted & 0x380) >> 3 & 0x70 moves verticalAlign's field
            // from bits 13-15 to 4-6, the slot of rowMeasurePolicy's second argument.
            androidx.compose.foundation.layout.r rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, verticalAlign2, dVar,
                    (shifted & 0x380) >> 3 & 0x70);
            int rowKeyHash = dVar.P;
            LocalMap rowLocals = dVar.m();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(dVar, rowModifier);
            UiNode.Companion.getClass();
            Function0Lambda rowFactory = androidx.compose.ui.node.d.b;
            dVar.X();
            if (dVar.O) {
                dVar.l(rowFactory);
            } else {
                dVar.h0();
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.f, rowPolicy);
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.e, rowLocals);
            Function2Lambda rowKeyHashSetter = androidx.compose.ui.node.d.g;
            if (dVar.O || !Intrinsics.areEqual(dVar.H(), rowKeyHash)) {
                Helpers.updateCompositeKeyHash(rowKeyHash, dVar, rowKeyHash, rowKeyHashSetter);
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.d, rowMaterialized);
            dVar.T(1548954047);
            Iterable children = header.children();
            // Only children of type TableTokenTypes.CELL become cells; other header children are
            // dropped and create no layout node.
            ArrayList cells = new ArrayList();
            for (Object child : children) {
                if (Intrinsics.areEqual(((MarkdownNode) child).type, TableTokenTypes.CELL)) {
                    cells.add(child);
                }
            }
            for (MarkdownNode cell : (ArrayList<MarkdownNode>) cells) {
                ComposeModifier padded = androidx.compose.foundation.layout.g.m(empty, cellPadding);
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Every cell gets padding of cellPadding and weight 1 with fill, so the cells
                // share the row width equally: four cells each take a quarter, whatever their
                // content.
                ComposeModifier weighted = padded.then(new LayoutWeightElement(1.0F, true));
                androidx.compose.foundation.layout.h columnPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.b.c,
                        Alignments.start, dVar, 0);
                int cellKeyHash = dVar.P;
                LocalMap cellLocals = dVar.m();
                ComposeModifier cellMaterialized = androidx.compose.ui.b.c(dVar, weighted);
                UiNode.Companion.getClass();
                Function0Lambda cellFactory = androidx.compose.ui.node.d.b;
                dVar.X();
                if (dVar.O) {
                    dVar.l(cellFactory);
                } else {
                    dVar.h0();
                }
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.f, columnPolicy);
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.e, cellLocals);
                Function2Lambda cellKeyHashSetter = androidx.compose.ui.node.d.g;
                if (dVar.O || !Intrinsics.areEqual(dVar.H(), cellKeyHash)) {
                    Helpers.updateCompositeKeyHash(cellKeyHash, dVar, cellKeyHash, cellKeyHashSetter);
                }
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.d, cellMaterialized);
                List cellChildren = cell.children();
                // Cells holding embedded content get their own renderer
                boolean hasEmbedded = false;
                if (cellChildren != null && !cellChildren.isEmpty()) {
                    Iterator iterator = cellChildren.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((MarkdownNode) iterator.next()).type, CellContentTypes.EMBEDDED)) {
                            hasEmbedded = true;
                            break;
                        }
                    }
                }
                if (hasEmbedded) {
                    dVar.T(79338401);
                    // dirty3 << 6 & 0x380 moves content's field from bits 1-3 to 7-9, the slot of
                    // render's third argument, content.
                    EmbeddedCell.render(cell, listStyle, content, false, false, dVar, dirty3 << 6 & 0x380 | 0xc00, 16);
                    dVar.p(false);
                } else {
                    dVar.T(79493897);
                    // The text path keeps content's field (dirty3 & 0xe) and moves startIndex
                    // (16-18), tightListDepth (19-21) and modifier (22-24) down six bits into the
                    // blockIndex, blocks and modifier slots. The node and style fields are left at
                    // zero, so RenderTextBlock computes them itself.
                    RenderTextBlock(content, cell,
                            ComposeState.copy(style, 0L, 0L, FontWeights.bold, null, null, 0L, 0L, 0L, null, null, 16777211),
                            startIndex, tightListDepth, modifier, dVar,
                            dirty3 & 0xe | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted);
                    dVar.p(false);
                }
                dVar.p(true);
            }
            dVar.p(false);
            dVar.p(true);
        }
        RestartScope scope = dVar.r();
        if (scope != null) {
            // The restart object records the resolved alignment, start index and depth, defaults
            // included, with the original i. The last argument is 0 here and 1 in
            // RenderHeaderListTight.
            scope.updateBlock = new HeaderRowRestart(content, header, headerSize, style, verticalAlign2, startIndex, tightListDepth,
                    modifier, i, 0);
        }
    }

    /**
     * Uses the same row layout as RenderHeaderList, but plain cells get composeState as passed
     * instead of a bold copy, and the row modifier is built from f without the outer g.g call.
     * Here f, uVar, i and i2 stand where headerSize, verticalAlign, startIndex and tightListDepth
     * stand there.
     */
    public static final void RenderHeaderListTight(String content, MarkdownNode header, float f, ComposeState composeState,
            VerticalAlignment uVar, int i, int i2, RenderSettings modifier, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(composeState, "style");
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(-740311018);
        int dirty;
        if ((i3 & 6) == 0) {
            dirty = (dVar.g(content) ? 4 : 2) | i3;
        } else {
            dirty = i3;
        }
        if ((i3 & 0x30) == 0) {
            dirty |= dVar.g(header) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            dirty |= dVar.d(f) ? 256 : 128;
        }
        int dirty2 = ((i3 & 0xc00) == 0 ? dirty | (dVar.g(composeState) ? 2048 : 1024) : dirty) | 0x1b6000;
        int dirty3 = (0xc00000 & i3) == 0 ? dirty2 | (dVar.g(modifier) ? 8388608 : 4194304) : dirty2;
        VerticalAlignment textAlign;
        if ((0x492493 & dirty3) == 4793490 && dVar.x()) {
            dVar.N();
            textAlign = uVar;
        } else {
            dVar.P();
            if ((i3 & 1) != 0 && !dVar.w()) {
                dVar.N();
                textAlign = uVar;
            } else {
                // The same default rule applies: unless bit 0 of i3 is set and dVar.w() is false,
                // the alignment becomes Alignments.top, i becomes 1 and i2 becomes 2, overriding
                // the caller.
                textAlign = Alignments.top;
                i2 = 2;
                i = 1;
            }
            dVar.q();
            ListStyle listStyle2 = (ListStyle) dVar.k(ThemeLocals.listStyle);
            float cellPadding = ((Dimensions) dVar.k(ThemeLocals.spacing)).cellPadding;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier rowModifier = androidx.compose.foundation.layout.s.l(empty, f, 2);
            int shifted = dirty3 >> 6;
            androidx.compose.foundation.layout.r rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, textAlign, dVar,
                    (shifted & 0x380) >> 3 & 0x70);
            int rowKeyHash = dVar.P;
            LocalMap rowLocals = dVar.m();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(dVar, rowModifier);
            UiNode.Companion.getClass();
            Function0Lambda rowFactory = androidx.compose.ui.node.d.b;
            dVar.X();
            if (dVar.O) {
                dVar.l(rowFactory);
            } else {
                dVar.h0();
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.f, rowPolicy);
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.e, rowLocals);
            Function2Lambda rowKeyHashSetter = androidx.compose.ui.node.d.g;
            if (dVar.O || !Intrinsics.areEqual(dVar.H(), rowKeyHash)) {
                Helpers.updateCompositeKeyHash(rowKeyHash, dVar, rowKeyHash, rowKeyHashSetter);
            }
            NodeUpdater.set(dVar, androidx.compose.ui.node.d.d, rowMaterialized);
            dVar.T(-103887751);
            Iterable children = header.children();
            ArrayList cells = new ArrayList();
            for (Object child : children) {
                if (Intrinsics.areEqual(((MarkdownNode) child).type, TableTokenTypes.CELL)) {
                    cells.add(child);
                }
            }
            for (MarkdownNode cell : (ArrayList<MarkdownNode>) cells) {
                ComposeModifier padded = androidx.compose.foundation.layout.g.m(empty, cellPadding);
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                ComposeModifier weighted = padded.then(new LayoutWeightElement(1.0F, true));
                androidx.compose.foundation.layout.h columnPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.b.c,
                        Alignments.start, dVar, 0);
                int cellKeyHash = dVar.P;
                LocalMap cellLocals = dVar.m();
                ComposeModifier cellMaterialized = androidx.compose.ui.b.c(dVar, weighted);
                UiNode.Companion.getClass();
                Function0Lambda cellFactory = androidx.compose.ui.node.d.b;
                dVar.X();
                if (dVar.O) {
                    dVar.l(cellFactory);
                } else {
                    dVar.h0();
                }
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.f, columnPolicy);
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.e, cellLocals);
                Function2Lambda cellKeyHashSetter = androidx.compose.ui.node.d.g;
                if (dVar.O || !Intrinsics.areEqual(dVar.H(), cellKeyHash)) {
                    Helpers.updateCompositeKeyHash(cellKeyHash, dVar, cellKeyHash, cellKeyHashSetter);
                }
                NodeUpdater.set(dVar, androidx.compose.ui.node.d.d, cellMaterialized);
                List cellChildren = cell.children();
                // Cells holding embedded content get their own renderer
                boolean hasEmbedded = false;
                if (cellChildren != null && !cellChildren.isEmpty()) {
                    Iterator iterator = cellChildren.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((MarkdownNode) iterator.next()).type, CellContentTypes.EMBEDDED)) {
                            hasEmbedded = true;
                            break;
                        }
                    }
                }
                if (hasEmbedded) {
                    dVar.T(976528612);
                    EmbeddedCell.render(cell, listStyle2, content, false, false, dVar, dirty3 << 6 & 0x380 | 0xc00, 16);
                    dVar.p(false);
                } else {
                    dVar.T(976677877);
                    // Because the style object is passed unchanged, its field is forwarded too:
                    // dirty3 >> 3 & 0x380 moves bits 10-12 to 7-9. The other fields are remapped
                    // as in RenderHeaderList.
                    RenderTextBlock(content, cell, composeState, i, i2, modifier, dVar,
                            dirty3 & 0xe | dirty3 >> 3 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted);
                    dVar.p(false);
                }
                dVar.p(true);
            }
            dVar.p(false);
            dVar.p(true);
        }
        RestartScope recomposeScope = dVar.r();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new HeaderRowRestart(content, header, f, composeState, textAlign, i, i2, modifier, i3, 1);
        }
    }
}
