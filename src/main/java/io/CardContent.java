/*
 * Draws the body of a card: a full-width, rounded, padded column holding a centred row of tinted
 * status icons and, when there is room, a text bubble placed over the selected icon. The integer
 * in progressState is read as a pixel width and turned into dp, and 13.5% of it is the base icon
 * size; each later icon is linearly smaller. The requested index is clamped to the palette, and
 * its icon's centre sets the bubble's offset and the left and right pixel margins passed to
 * DrawBubbleText. The clamped index and the size list are cached in composer slots and recomputed
 * only when their inputs change.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardContent implements ComposableLambda {
   /**
    * Requested icon position; it may lie outside the palette and is clamped before use.
    */
   public final int index;
   /**
    * Text shown in the bubble.
    */
   public final String label;
   /**
    * Its int value is the total width in pixels, read both for the dp sizes and for the right
    * margin.
    */
   public final IntHolder progressState;

   public CardContent(int index, String label, IntHolder progressState) {
      this.index = index;
      this.label = label;
      this.progressState = progressState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Resettable scope = (Resettable)scopeArg;
      Composer composer = (Composer)composerArg;
      // changed carries the caller's change bits; scope must be non-null or checkNotNullParameter
      // throws.
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Card");
      androidx.compose.runtime.d skipComposer;
      // When bit 16 is set and bit 1 is clear under mask 17 and x() holds, N() runs and nothing
      // below is emitted.
      if ((changed & 17) == 16 && (skipComposer = (androidx.compose.runtime.d)composer).x()) {
         skipComposer.N();
      } else {
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // Fill fraction 1.0 gives full width; the clip uses 24-unit rounded corners before the 16
         // dp padding is applied.
         ComposeModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.s.b(emptyModifier, 1.0F), CornerShapes.rounded(24));
         float padding = 16;
         ComposeModifier padded = androidx.compose.foundation.layout.g.m(clipped, padding);
         androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.b.c, Alignments.start, composer, 0);
         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         int columnKeyHash = composerImpl.P;
         LocalValueMap columnLocals = composerImpl.m();
         ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, padded);
         UiNodeSpec.COMPANION.getClass();
         Block columnFactory = androidx.compose.ui.node.d.b;
         // X() must come before node creation; when O is set a new node is built from the factory,
         // otherwise h0() runs, and the setters below then apply to that node.
         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.l(columnFactory);
         } else {
            composerImpl.h0();
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.d.f, columnPolicy);
         NodeUpdater.set(composer, androidx.compose.ui.node.d.e, columnLocals);
         ActionFunction columnKeySetter = androidx.compose.ui.node.d.g;
         // The key hash is written only for a new node or when the stored value differs, so it is
         // not rewritten on every pass.
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), columnKeyHash)) {
            HashUtils.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeySetter);
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.d.d, columnModifier);
         ScreenDensity density = (ScreenDensity)composerImpl.k(androidx.compose.ui.platform.k.h);
         IntHolder progressState = this.progressState;
         float totalWidth = density.toDp(progressState.intValue());
         // Example: 1080 px at density 3 gives totalWidth 360 dp and baseSize 48.6 dp.
         float baseSize = 0.135F * totalWidth;
         // This T call and the p(false) after the index block must stay paired, like the later T/p
         // pairs.
         composerImpl.T(5004770);
         int index = this.index;
         boolean indexChanged = composerImpl.e(index);
         Object clampedIndex = composerImpl.H();
         MetaBuffer empty = ComposerConstants.EMPTY;
         if (indexChanged || clampedIndex == empty) {
            // Clamping keeps the later get(selected) calls in range: with 5 colours, index 7
            // becomes 4 and -1 becomes 0.
            clampedIndex = RangeUtils.coerceIn(index, 0, StatusPalette.colors.size() - 1);
            composerImpl.e0(clampedIndex);
         }

         int selected = ((Number)clampedIndex).intValue();
         composerImpl.p(false);
         List colors = StatusPalette.colors;
         int colorCount = colors.size();
         composerImpl.T(-1633490746);
         boolean sizeChanged = composerImpl.d(baseSize);
         // The bitwise | evaluates both change checks on every pass; the size list is rebuilt if
         // either reports a change or the slot still holds EMPTY.
         boolean recompute = composerImpl.e(colorCount) | sizeChanged;
         Object cachedSizes = composerImpl.H();
         if (recompute || cachedSizes == empty) {
            int count = colors.size();
            ArrayList newSizes = new ArrayList<>(count);
            cachedSizes = newSizes;

            // icons shrink linearly, the last one being 27.3% smaller than the first
            for (int i = 0; i < count; i++) {
               // Example with 5 colours and base 48.6: the factors are 1, 0.93175, 0.8635, 0.79525
               // and 0.727, giving about 48.6, 45.3, 42.0, 38.6 and 35.3 dp.
               float iconSize = (1 - (float)i / (StatusPalette.colors.size() - 1) * 0.273F) * baseSize;
               newSizes.add(new DpValue(iconSize));
            }

            composerImpl.e0(cachedSizes);
         }

         List iconSizes = (List)cachedSizes;
         composerImpl.p(false);
         Iterator iterator = iconSizes.iterator();
         double totalIconWidth = 0.0;
         while (iterator.hasNext()) {
            // Sum of all icon sizes, about 209.8 dp in the five-icon example; the 3 dp spacers are
            // not included.
            totalIconWidth += (double)((DpValue)iterator.next()).value;
         }

         float two = 2;
         // Example: (360 - 209.8) / 2 - 10.5 ≈ 64.6 dp.
         float startOffset = (totalWidth - (float)totalIconWidth) / two - (float)10.5;
         Iterator precedingIterator = kotlin.collections.a.F(iconSizes, selected).iterator();
         double precedingWidth = 0.0;
         while (precedingIterator.hasNext()) {
            precedingWidth += (double)((DpValue)precedingIterator.next()).value;
         }

         float preceding = (float)precedingWidth;
         // horizontal centre of the selected icon, relative to the padded content
         float labelOffset = ((DpValue)iconSizes.get(selected)).value / two + preceding + startOffset - padding;
         LocalKey localDensity = androidx.compose.ui.platform.k.h;
         // leftSpace is that centre in pixels, rounded, measured from the card's left edge,
         // because padding plus labelOffset restores the unpadded distance.
         int leftSpace = MathUtils.roundToInt(((ScreenDensity)composerImpl.k(localDensity)).toPx(padding + labelOffset));
         ScreenDensity rightDensity = (ScreenDensity)composerImpl.k(localDensity);
         // rightSpace is the pixel width minus the rounded pixel position of the centre shifted 18
         // dp right, so it shrinks as the selected icon moves right.
         int rightSpace = progressState.intValue() - MathUtils.roundToInt(rightDensity.toPx(((DpValue)iconSizes.get(selected)).value / two + preceding + startOffset + 18));
         VerticalAlignment rowAlignment = Alignments.centerVertically;
         ComposeModifier wrapped = androidx.compose.foundation.layout.s.o(emptyModifier);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         // The row wraps its content and is centred horizontally inside the column, with its
         // children centred vertically.
         ComposeModifier rowModifierBase = wrapped.then(new HorizontalAlignElement(centerHorizontally));
         androidx.compose.foundation.layout.r rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.b.a, rowAlignment, composer, 48);
         int rowKeyHash = composerImpl.P;
         LocalValueMap rowLocals = composerImpl.m();
         ComposeModifier rowModifier = androidx.compose.ui.b.c(composer, rowModifierBase);
         UiNodeSpec.COMPANION.getClass();
         Block rowFactory = androidx.compose.ui.node.d.b;
         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.l(rowFactory);
         } else {
            composerImpl.h0();
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.d.f, rowPolicy);
         NodeUpdater.set(composer, androidx.compose.ui.node.d.e, rowLocals);
         ActionFunction rowKeySetter = androidx.compose.ui.node.d.g;
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), rowKeyHash)) {
            HashUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySetter);
         }

         NodeUpdater.set(composer, androidx.compose.ui.node.d.d, rowModifier);
         composerImpl.T(-148338107);
         int iconCount = StatusPalette.colors.size();

         for (int i = 0; i < iconCount; i++) {
            // The same drawable is loaded for every icon; only the tint and the square size taken
            // from iconSizes vary.
            IconPainter painter = PainterResources.load(R.drawable.animal_status_icon, composer, 6);
            long tint = ColorParser.parse((String)StatusPalette.colors.get(i));
            androidx.compose.material3.i.c(painter, null, androidx.compose.foundation.layout.s.h(emptyModifier, ((DpValue)iconSizes.get(i)).value), tint, composer, 48, 0);
            // A 3 dp spacer follows every icon, including the last.
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.s.h(emptyModifier, 3));
         }

         // These closing calls must match the T before the loop and the row node opened above; the
         // column is closed after the bubble.
         composerImpl.p(false);
         composerImpl.p(true);
         composerImpl.T(-1288727547);
         // the bubble gets only the smaller of the two margins, the other one is zero
         if (leftSpace > 0 || rightSpace > 0) {
            // selected * 3 adds the 3 dp spacers that sit before the selected icon, which
            // labelOffset leaves out.
            float bubbleOffset = labelOffset + selected * 3;
            // Example: leftSpace 300 and rightSpace 500 give left 300 and right 0; leftSpace 600
            // and rightSpace 200 give left 0 and right 200; equal margins keep the left one.
            int left = leftSpace > rightSpace ? 0 : leftSpace;
            int right = leftSpace > rightSpace ? rightSpace : 0;
            LabelLaneKt.DrawBubbleText(null, this.label, bubbleOffset, left, right, composer, 0);
         }

         composerImpl.p(false);
         composerImpl.p(true);
      }

      // Unit is returned both when emission is skipped and when the card is drawn.
      return Unit.INSTANCE;
   }
}
