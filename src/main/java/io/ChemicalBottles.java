/*
 * Draws a bottle picture with chemical names as labels placed over it, using Jetpack Compose.
 * ChemicalBottleGroup emits a column with the group icon and then a box. The box holds one of
 * three bottle drawables, chosen by how many names the group has, and one BottleLabel for each of
 * the first names. Each label is placed at a fractional offset from the matching offset list,
 * scaled by an image size kept in remembered state and converted to dp. When there are more than
 * three names, a heading and a list of all names follow. Both functions register a recompose block
 * that calls them again with the same arguments.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;

import java.util.List;

public abstract class ChemicalBottles {
    // Label positions on the bottle image, packed as (x << 32 | y) fractions, for three, two and one chemicals
    public static final List bottleOffsetsThree;

    public static final List bottleOffsetsTwo;

    public static final List bottleOffsetsOne;

    static {
        // Each list holds exactly as many offsets as the labels it serves (three, two, one), so an
        // index past that size would fail in get.
        BottleOffset[] three = new BottleOffset[3];
        // x goes in the high 32 bits and y in the low 32 bits. The mask stops a y bit pattern with
        // its sign bit set from filling the x half. The values are fractions of the image, so 0.21
        // on a 300 dp wide image puts x at 63 dp.
        long firstOfThree = (long) Float.floatToRawIntBits(0.21F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        three[0] = new BottleOffset(firstOfThree);
        long secondOfThree = (long) Float.floatToRawIntBits(0.03F) << 32 | Float.floatToRawIntBits(0.43F) & 0xffffffffL;
        three[1] = new BottleOffset(secondOfThree);
        long thirdOfThree = (long) Float.floatToRawIntBits(0.63F) << 32 | Float.floatToRawIntBits(0.37F) & 0xffffffffL;
        three[2] = new BottleOffset(thirdOfThree);
        bottleOffsetsThree = Lists.listOfArray(three);
        BottleOffset[] two = new BottleOffset[2];
        long firstOfTwo = (long) Float.floatToRawIntBits(0.56F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        two[0] = new BottleOffset(firstOfTwo);
        long secondOfTwo = (long) Float.floatToRawIntBits(0.08F) << 32 | Float.floatToRawIntBits(0.43F) & 0xffffffffL;
        two[1] = new BottleOffset(secondOfTwo);
        bottleOffsetsTwo = Lists.listOfArray(two);
        long onlyOne = (long) Float.floatToRawIntBits(0.23F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        bottleOffsetsOne = Lists.listOfSingle(new BottleOffset(onlyOne));
    }

    /**
     * Draws one coloured label whose position is the packed fraction times scaleX and scaleY. Text
     * with a bracket is split over two lines.
     */
    public static final void BottleLabel(long packed, String text, float scaleX, float scaleY, Composer composer, int changed) {
        String displayText = text;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-726736312);
        // Each parameter gets its own two-bit slot, set to 4, 32, 256 or 2048 when the composer
        // reports a new value and to 2, 16, 128 or 1024 when it is the same.
        int dirty = changed | (composerImpl.f(packed) ? 4 : 2) | (composerImpl.g(text) ? 32 : 16)
                | (composerImpl.d(scaleX) ? 256 : 128) | (composerImpl.d(scaleY) ? 2048 : 1024);
        // The mask keeps each slot's "same" bit plus bit 0. 1170 is 2|16|128|1024, meaning all
        // four inputs are unchanged and bit 0 is clear, so the body is skipped when the composer
        // allows it.
        if ((dirty & 0x493) == 1170 && composerImpl.x()) {
            composerImpl.N();
        } else {
            composerImpl.T(1849434622);
            // A slot holding the EMPTY sentinel has never been written. The state is therefore
            // created once, starting at packed 0, and the same object is reused on later passes.
            Object value$iv = composerImpl.H();
            MetaBuffer empty = ComposerSentinel.EMPTY;
            if (value$iv == empty) {
                value$iv = androidx.compose.runtime.e.k(new PackedValue(0L));
                composerImpl.e0(value$iv);
            }
            ToggleState2 sizeState = (ToggleState2) value$iv;
            composerImpl.p(false);
            ComposeModifier size = androidx.compose.foundation.layout.s.n(ModifierCompanion.INSTANCE);
            composerImpl.T(5004770);
            Object value$iv2 = composerImpl.H();
            if (value$iv2 == empty) {
                value$iv2 = new ToggleScale(sizeState, 1);
                composerImpl.e0(value$iv2);
            }
            ClickCallback clickCallback = (ClickCallback) value$iv2;
            composerImpl.p(false);
            // The offset multiplies each unpacked fraction by its scale. For the second of three
            // (0.03, 0.43) on a 300 by 400 dp image, the label sits at (9, 172).
            ComposeModifier modifier5 = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.d(
                    androidx.compose.foundation.layout.g.j(androidx.compose.ui.layout.d.i(size, clickCallback),
                            Float.intBitsToFloat((int) (packed >> 32)) * scaleX,
                            Float.intBitsToFloat((int) (packed & 0xffffffffL)) * scaleY),
                    ComposeColorParser.parse("#95D7FF"), DpFactory.dp(16)), 10, 7);
            composerImpl.T(-1633490746);
            // This is true only when packed was reported as new. The cached OffsetLambda is
            // rebuilt only then, because it captures packed, and is reused otherwise.
            int changed3 = (dirty & 0xe) == 4 ? 1 : 0;
            Object value$iv3 = composerImpl.H();
            if (changed3 != 0 || value$iv3 == empty) {
                value$iv3 = new OffsetLambda(packed, sizeState);
                composerImpl.e0(value$iv3);
            }
            ClickCallback clickCallback2 = (ClickCallback) value$iv3;
            composerImpl.p(false);
            ComposeModifier modifier = androidx.compose.ui.draw.c.a(modifier5, clickCallback2);
            AlignValue center = ValueConverter.MIDDLE_INT;
            androidx.compose.foundation.layout.h layout = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.b.c,
                    center, composerImpl, 48);
            int currentCompositeKeyHash = composerImpl.P;
            CompositionContext currentCompositionContext = composerImpl.m();
            ComposeModifier materialized = androidx.compose.ui.b.c(composerImpl, modifier);
            UiNodes.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            // The node is created on first insertion and reused after that. Measure policy, locals
            // and modifier are then set, and the key hash is written only when inserting or when
            // it differs from the stored one.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.f, layout);
            Updater.set(composerImpl, androidx.compose.ui.node.d.e, currentCompositionContext);
            NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), currentCompositeKeyHash)) {
                StringUtils.updateIfChanged(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // Put the bracketed part of the name on its own line
            if (text.length() != 0) {
                // Looks for the first ASCII or full-width opening bracket. "Quartz (SiO2)" becomes
                // "Quartz " and "(SiO2)" on two lines, while text without a bracket or empty text
                // is shown unchanged.
                int bracketIndex = StringUtils2.indexOfAny(text, new char[]{'(', '\uff08'}, 0, false);
                if (bracketIndex >= 0) {
                    String namePart = text.substring(0, bracketIndex);
                    Intrinsics.checkNotNullExpressionValue(namePart, "substring(...)");
                    String bracketPart = text.substring(bracketIndex);
                    Intrinsics.checkNotNullExpressionValue(bracketPart, "substring(...)");
                    displayText = StringUtils.join(namePart, "\n", bracketPart);
                }
            }
            ComposeState bodyMedium = ((MaterialThemeHolder) composerImpl.k(androidx.compose.material3.w.a)).bodyStyle;
            long textColor = ComposeColor.TEXT_DEFAULT;
            long lineHeight = UnitPacking.fromInt(20);
            androidx.compose.material3.v.b(displayText, null, textColor, UnitPacking.fromInt(14), null, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, bodyMedium, composerImpl, 3456, 6, 64498);
            // Closes the node opened for this label's column.
            composerImpl.p(true);
        }
        // The block stays null when nothing needs restarting; otherwise it re-invokes BottleLabel
        // with the original arguments and flags.
        RecomposeScopeState endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = new BottleRecompose(packed, text, scaleX, scaleY, changed);
        }
    }

    /**
     * The modifier argument is not applied to the layout; the companion modifier is used
     * throughout and handed to the recompose block.
     */
    public static final void ChemicalBottleGroup(ChemicalGroup group, ComposeModifier modifier, Composer composer, int changed) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-76366833);
        ComposeModifier resultModifier;
        // 0x30 marks the modifier slot, so only whether group changed decides the skip, together
        // with the composer allowing it.
        if ((((composerImpl.i(group) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composerImpl.x()) {
            composerImpl.N();
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            List names = group.names;
            // An empty name list emits nothing. A recompose block is still registered, so a later
            // recomposition with names can draw them.
            if (names.isEmpty()) {
                RecomposeScopeState emptyScope = composerImpl.r();
                if (emptyScope != null) {
                    emptyScope.recomposeBlock = new GroupRecompose(group, companion, changed, 0);
                    return;
                }
                return;
            }
            float padding = 16;
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.g.q(companion, padding, 20, padding, 0.0F, 8);
            androidx.compose.foundation.layout.h layout = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.b.c,
                    ValueConverter.START_INT, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.P;
            CompositionContext currentCompositionContext = composerImpl.m();
            ComposeModifier modifier2 = androidx.compose.ui.b.c(composerImpl, paddedModifier);
            UiNodes.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.d.f;
            Updater.set(composerImpl, setMeasurePolicy, layout);
            NodeSetter setLocals = androidx.compose.ui.node.d.e;
            Updater.set(composerImpl, setLocals, currentCompositionContext);
            NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), currentCompositeKeyHash)) {
                StringUtils.updateIfChanged(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.d.d;
            Updater.set(composerImpl, setModifier, modifier2);
            // In edit mode the image gets a null key instead of "study".
            String iconKey = ((View) composerImpl.k(androidx.compose.ui.platform.e.f)).isInEditMode() ? null : "study";
            float spacing = 8;
            GroupImage.render(androidx.compose.foundation.layout.g.q(companion, 0.0F, 0.0F, 0.0F, spacing, 7), group.icon,
                    iconKey, composerImpl, 6, 0);
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.s.h(companion, spacing));
            // Same remembered packed size as in BottleLabel. It starts at 0, so labels sit at the
            // top-left until a non-zero size is stored.
            composerImpl.T(1849434622);
            Object value$iv = composerImpl.H();
            MetaBuffer empty = ComposerSentinel.EMPTY;
            if (value$iv == empty) {
                value$iv = androidx.compose.runtime.e.k(new PackedValue(0L));
                composerImpl.e0(value$iv);
            }
            ToggleState2 sizeState = (ToggleState2) value$iv;
            composerImpl.p(false);
            composerImpl.T(5004770);
            Object value$iv2 = composerImpl.H();
            if (value$iv2 == empty) {
                value$iv2 = new ToggleScale(sizeState, 0);
                composerImpl.e0(value$iv2);
            }
            ClickCallback clickCallback = (ClickCallback) value$iv2;
            composerImpl.p(false);
            ComposeModifier sizedModifier = androidx.compose.ui.layout.d.i(companion, clickCallback);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.d.d(ValueConverter.TOP_START_INT, false);
            int boxKeyHash = composerImpl.P;
            CompositionContext boxCompositionContext = composerImpl.m();
            ComposeModifier modifier3 = androidx.compose.ui.b.c(composerImpl, sizedModifier);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            Updater.set(composerImpl, setLocals, boxCompositionContext);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), boxKeyHash)) {
                StringUtils.updateIfChanged(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, modifier3);
            // Three or more names use the three-bottle drawable, exactly two use the two-bottle
            // drawable, and one uses the single-bottle drawable.
            ImageResource imageResource = ImageResources.load(names.size() >= 3 ? R.drawable.stone_chemical_composition3
                    : names.size() == 2 ? R.drawable.stone_chemical_composition2 : R.drawable.stone_chemical_composition1,
                    composerImpl, 0);
            ImageScale scale = ImageScaling.FIT_WIDTH;
            ComposeModifier imageModifier = androidx.compose.foundation.layout.g.q(
                    androidx.compose.foundation.layout.s.b(companion, 1.0F), 0.0F, 13, 0.0F, 0.0F, 13);
            ValueHolder sizeHolder = sizeState;
            androidx.compose.foundation.d.b(imageResource, "Chemical Bottles", imageModifier, null, scale, 0.0F, null,
                    composerImpl, 25008, 104);
            // Measured image size in dp, used to place the labels
            float density = ((DensityHolder) composerImpl.k(androidx.compose.ui.platform.k.h)).getDensity();
            // The high half is read as width and the low half as height, in pixels, and dividing
            // by density gives dp. For example, 900 px at density 3 gives 300 dp.
            float widthDp = (int) (((PackedValue) sizeHolder.getValue()).packed >> 32) / density;
            float heightDp = (int) (((PackedValue) sizeHolder.getValue()).packed & 0xffffffffL) / density;
            Iterable shownNames = kotlin.collections.a.F(names, 3);
            composerImpl.T(901314346);
            int index = 0;
            for (Object item : shownNames) {
                int nextIndex = index + 1;
                // index can only go negative after int overflow. The guard throws instead of
                // passing a bad index to get.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String name = (String) item;
                int size = names.size();
                // The offset list follows the full name count, not the shown count: one gives the
                // single list, two the pair, and anything larger the three-entry list. Indices 0
                // to 2 are therefore the only valid ones.
                BottleLabel(((BottleOffset) (size != 1 ? size != 2 ? bottleOffsetsThree : bottleOffsetsTwo
                        : bottleOffsetsOne).get(index)).packedValue, name, widthDp, heightDp, composerImpl, 0);
                index = nextIndex;
            }
            // Ends the label loop's group and then the box node.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.T(700307021);
            // Beyond three names, an "Other chemicals" heading is added, followed by a layout
            // built from the whole name list with 8 dp spacing both ways.
            if (names.size() > 3) {
                ComposeState headingStyle = ((MaterialThemeHolder) composerImpl.k(androidx.compose.material3.w.a)).headingStyle;
                androidx.compose.material3.v.b("Other chemicals",
                        androidx.compose.foundation.layout.g.q(companion, 0.0F, padding, 0.0F, spacing, 5), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 54, 0, 65532);
                androidx.compose.foundation.layout.g.c(null, androidx.compose.foundation.layout.b.g(spacing),
                        androidx.compose.foundation.layout.b.g(spacing), null, 0, 0,
                        ComposableLambdas.create(706614149, new ContentLambda(2, names), composerImpl), composerImpl,
                        1573296, 57);
            }
            // Ends this group and closes the outer column node.
            composerImpl.p(false);
            composerImpl.p(true);
            resultModifier = companion;
        }
        RecomposeScopeState endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = new GroupRecompose(group, resultModifier, changed, 1);
        }
    }
}
