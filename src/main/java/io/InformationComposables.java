package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreScreenKt;

/**
 * Holds one of several composable bodies with no receiver scope; type picks the body and value
 * holds the data it needs.
 */
public final class InformationComposables implements Function2<Object, Object, Object> {
    public final int type;
    public final Object value;

    public InformationComposables(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                androidx.compose.runtime.d skipping;
                // When the low two flag bits show no change and the composer can skip, the
                // previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // Type 0 expects WeatherData in value and draws its temperature range as a bar
                    // on a 0 to 45 degree scale.
                    RangeValue range = ((WeatherData) this.value).temperatureRange;
                    // The start is clamped to 0..45 and turned into a fraction; a minimum of 9
                    // gives 9 / 45 = 0.2.
                    float startFraction = (RangeUtils.coerceIn(range.min, 0.0f, 45.0f) - 0.0f) / 45.0f;
                    float max = range.max;
                    float clampedMax = RangeUtils.coerceIn(max, 0.0f, 45.0f);
                    float min = range.min;
                    // bar width is 78% of the screen width kept in the upper 32 bits
                    float barWidth = (int) (UiUtils.screenSize(composer) >> 32) * 0.78f;
                    ComposeColor[] colors = new ComposeColor[3];
                    colors[0] = new ComposeColor(UiUtils.parseColor("#70EFE9"));
                    colors[1] = new ComposeColor(UiUtils.parseColor("#FFEB3B"));
                    colors[2] = new ComposeColor(UiUtils.parseColor("#FF9C2B"));
                    // The bar length uses the clamped maximum minus the unclamped minimum, so a
                    // minimum below 0 makes it longer than the clamped span. The gradient starts
                    // at -start * width, so its colours stay fixed to the full scale and do not
                    // stretch with the bar; the label shows the raw values without clamping.
                    RangeBars.bar(startFraction, (clampedMax - min) / 45.0f, true,
                            AppHelper2.createLinearGradient(CollectionUtils.listOf(colors), -startFraction * barWidth,
                                    (1 - startFraction) * barWidth),
                            min + "°C - " + max + "°C", composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    InformationCard informationCard = null;
                    // Type 1 expects a card name in value; a blank name, or one matching no
                    // InformationCard, passes null to the card content.
                    String name = (String) this.value;
                    if (!kotlin.text.StringsKt.isBlank(name)) {
                        InformationCard[] values = InformationCard.values();
                        int length = values.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            InformationCard candidate = values[index];
                            // The first enum constant whose name matches is used, and the search
                            // stops there.
                            if (kotlin.text.StringsKt.equals(candidate.name(), name, true)) {
                                informationCard = candidate;
                                break;
                            }
                            index++;
                        }
                    }
                    ExploreScreenKt.DeepExploreScreen(informationCard, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                androidx.compose.runtime.d skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // Type 2 expects StoneData in value and draws a hardness gauge with the
                    // average value and, when present, the range.
                    StoneData stoneData = (StoneData) this.value;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ComposeModifier boxModifier = androidx.compose.foundation.layout.s.c(
                            androidx.compose.foundation.layout.s.b(emptyModifier, 1.0f), 86);
                    LayoutPolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int boxKey = composerImpl.P;
                    LocalValueMap boxLocals = composerImpl.m();
                    ComposeModifier boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier);
                    NodeConstructors.COMPANION.getClass();
                    Block constructor = androidx.compose.ui.node.d.b;
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    ActionFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    ActionFunction setLocals = androidx.compose.ui.node.d.e;
                    NodeUpdater.set(composer, setLocals, boxLocals);
                    ActionFunction setCompositeKey = androidx.compose.ui.node.d.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(boxKey))) {
                        StringUtils.updateCompositeKey(boxKey, composerImpl, boxKey, setCompositeKey);
                    }
                    ActionFunction setModifier = androidx.compose.ui.node.d.d;
                    NodeUpdater.set(composer, setModifier, boxMaterialized);
                    androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
                    RangeValue hardness = stoneData.hardness;
                    // maps hardness 1..10 onto a rotation of -65..65 degrees
                    float pointerAngle = (Rounding.round(hardness.value) - 1.0f) / 9.0f * 130.0f + -65.0f;
                    ImagePainter scalePainter = PainterResources.load(R.drawable.stone_hardness_scale, composer, 6);
                    ScaleMode scaleMode = ContentScales.FILL_WIDTH;
                    androidx.compose.foundation.d.b(scalePainter, "Mohs Hardness scale",
                            boxScope.a(androidx.compose.foundation.layout.s.c(emptyModifier, 69), ValueConverter.BOTTOM_CENTER),
                            null, scaleMode, 0.0f, null, composer, 24624, 104);
                    ImagePainter pointerPainter = PainterResources.load(R.drawable.stone_hardness_scale_pointer, composer, 6);
                    ComposeModifier pointerModifier = boxScope.a(androidx.compose.foundation.layout.s.c(emptyModifier, 62),
                            ValueConverter.TOP_CENTER);
                    composerImpl.T(5004770);
                    // The rotation layer is rebuilt only when the angle changes.
                    boolean changed = composerImpl.d(pointerAngle);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new RotationLayer(pointerAngle);
                        composerImpl.e0(remembered);
                    }
                    UnaryFunction layerBlock = (UnaryFunction) remembered;
                    composerImpl.p(false);
                    androidx.compose.foundation.d.b(pointerPainter, "Mohs Hardness scale pointer",
                            androidx.compose.ui.graphics.b.a(pointerModifier, layerBlock), null, null, 0.0f, null, composer,
                            48, 120);
                    // Closes the gauge box, so the value row that follows is placed below it and
                    // not inside it.
                    composerImpl.p(true);
                    HorizontalAlignment centerAlignment = ValueConverter.MIDDLE_INT;
                    // The row is centred horizontally with 16 top padding and holds the average
                    // column and, when present, the range column.
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.g.q(
                            new HorizontalAlignElement(centerAlignment), 0.0f, 16, 0.0f, 0.0f, 13);
                    androidx.compose.foundation.layout.r rowPolicy = RowLayouts.measurePolicy(
                            androidx.compose.foundation.layout.b.a, ValueConverter.START, composer, 0);
                    int rowKey = composerImpl.P;
                    LocalValueMap rowLocals = composerImpl.m();
                    ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(rowKey))) {
                        StringUtils.updateCompositeKey(rowKey, composerImpl, rowKey, setCompositeKey);
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    VerticalArrangement columnArrangement = androidx.compose.foundation.layout.b.c;
                    androidx.compose.foundation.layout.h averagePolicy = ColumnLayouts.measurePolicy(columnArrangement,
                            centerAlignment, composer, 48);
                    int averageKey = composerImpl.P;
                    LocalValueMap averageLocals = composerImpl.m();
                    ComposeModifier averageMaterialized = androidx.compose.ui.b.c(composer, emptyModifier);
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, averagePolicy);
                    NodeUpdater.set(composer, setLocals, averageLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(averageKey))) {
                        StringUtils.updateCompositeKey(averageKey, composerImpl, averageKey, setCompositeKey);
                    }
                    NodeUpdater.set(composer, setModifier, averageMaterialized);
                    // The average is shown rounded, the same value that sets the pointer angle.
                    String averageText = String.valueOf(Rounding.round(hardness.value));
                    StaticLocal typographyLocal = androidx.compose.material3.w.a;
                    androidx.compose.material3.v.b(averageText, emptyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((TypographySet) composerImpl.k(typographyLocal)).valueStyle, composer,
                            48, 0, 65532);
                    androidx.compose.material3.v.b(StringResources.get(R.string.average_value, composer), emptyModifier,
                            UiUtils.parseColor("#959FA3"), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypographySet) composerImpl.k(typographyLocal)).captionStyle, composer, 48, 0, 65528);
                    composerImpl.p(true);
                    // The range part sits in its own group because it appears only when the range
                    // is not empty.
                    composerImpl.T(811072292);
                    // The range is shown only when min is below max; equal values show the average
                    // alone.
                    if (hardness.min < hardness.max) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.s.h(emptyModifier, 24));
                        androidx.compose.foundation.layout.h rangePolicy = ColumnLayouts.measurePolicy(columnArrangement,
                                centerAlignment, composer, 48);
                        int rangeKey = composerImpl.P;
                        LocalValueMap rangeLocals = composerImpl.m();
                        ComposeModifier rangeMaterialized = androidx.compose.ui.b.c(composer, emptyModifier);
                        composerImpl.X();
                        if (composerImpl.O) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rangePolicy);
                        NodeUpdater.set(composer, setLocals, rangeLocals);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(rangeKey))) {
                            StringUtils.updateCompositeKey(rangeKey, composerImpl, rangeKey, setCompositeKey);
                        }
                        NodeUpdater.set(composer, setModifier, rangeMaterialized);
                        androidx.compose.material3.v.b(StringUtils.concat(NumberFormats.format(hardness.min), " ~ ",
                                NumberFormats.format(hardness.max)), emptyModifier, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((TypographySet) composerImpl.k(typographyLocal)).valueStyle,
                                composer, 48, 0, 65532);
                        androidx.compose.material3.v.b(StringResources.get(R.string.range_value, composer), emptyModifier,
                                UiUtils.parseColor("#959FA3"), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((TypographySet) composerImpl.k(typographyLocal)).captionStyle, composer, 48, 0,
                                65528);
                        composerImpl.p(true);
                    }
                    // Closes the range group, then the row; these must match the starts above in
                    // reverse order.
                    composerImpl.p(false);
                    composerImpl.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                androidx.compose.runtime.d skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // The default case expects a TextItem in value and shows its text with default
                    // styling.
                    androidx.compose.material.c.a(((TextItem) this.value).text, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
