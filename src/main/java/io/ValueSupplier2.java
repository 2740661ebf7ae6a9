package io;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pixie.ai.network.AiLoader;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.camerax.view.PreviewLayout;

/**
 * Maps kind to a value built on each call. Any kind outside 0 to 26 falls through to the default
 * branch.
 */
public final class ValueSupplier2 {
    public final int kind;

    public ValueSupplier2(int i) {
        this.kind = i;
    }

    public final Object get() {
        // Starts true and is reused as the result of kinds 17 and the default branch.
        boolean z = true;
        switch (this.kind) {
            /* Left out: kotlinx.serialization internals (ListOrSetDescriptor, PairDescriptor, descriptors) are not reachable here, and no app code uses these kinds.
            case 0:
                return JsonPrimitiveSerializer.descriptor;
            case 1:
                return LongSerializer.descriptor;
            case 2:
                return ShortSerializer.descriptor;
            case 3:
                return MapSerializer.DESCRIPTOR;
            case 4:
                return ByteSerializer.descriptor;
            case 5:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer, 0);
            case 6:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new PairDescriptor(stringSerializer2, stringSerializer2);
            case 7:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                return new PairDescriptor(stringSerializer3, new PairDescriptor(stringSerializer3, stringSerializer3));
            */
            // Each call creates a new executor, so the caller owns it and must shut it down.
            /* Left out: kotlinx.serialization internals (ListOrSetDescriptor, PairDescriptor, descriptors) are not reachable here, and no app code uses these kinds.
            case 8:
                return Executors.newSingleThreadExecutor();
            case 9:
                StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer4, 0);
            case 10:
                return new ListOrSetDescriptor(ListSerializers.listOf(StringSerializer.INSTANCE), 0);
            */
            case 11:
                int i = PreviewLayout.INITIAL_STATE;
                return Unit.INSTANCE;
            /* Left out: kotlinx.serialization internals (ListOrSetDescriptor, PairDescriptor, descriptors) are not reachable here, and no app code uses these kinds.
            case 12:
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new ListOrSetDescriptor(booleanSerializer, 0);
            case 13:
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                return new ListOrSetDescriptor(doubleSerializer, 0);
            case 14:
                RecognizeObjectCompanion companion = RecognizeObject.Companion;
                BooleanSerializer booleanSerializer2 = BooleanSerializer.INSTANCE;
                return new ListOrSetDescriptor(booleanSerializer2, 0);
            case 15:
                RecognizeObjectCompanion companion2 = RecognizeObject.Companion;
                StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer5, 0);
            case 16:
                // The subclass array and the serializer array are matched by position. Adding,
                // removing or reordering one entry needs the same change in the other.
                return new ListOrSetDescriptor(new ComponentSerializer("qr.barcode.scanner.anyscan.autolayout.data.ComponentData", Reflection.getOrCreateKotlinClass(ComponentData.class), new KClass[]{Reflection.getOrCreateKotlinClass(AdData.class), Reflection.getOrCreateKotlinClass(BannerData.class), Reflection.getOrCreateKotlinClass(VideoData.class), Reflection.getOrCreateKotlinClass(NativeData.class), Reflection.getOrCreateKotlinClass(DiagnoseData.class), Reflection.getOrCreateKotlinClass(GroupData.class), Reflection.getOrCreateKotlinClass(ChartData.class), Reflection.getOrCreateKotlinClass(ListData.class), Reflection.getOrCreateKotlinClass(MapData.class), Reflection.getOrCreateKotlinClass(PropertyListData.class), Reflection.getOrCreateKotlinClass(FormData.class), Reflection.getOrCreateKotlinClass(SearchData.class), Reflection.getOrCreateKotlinClass(SimilarBreeds.class), Reflection.getOrCreateKotlinClass(Table.class), Reflection.getOrCreateKotlinClass(TagData.class), Reflection.getOrCreateKotlinClass(ScoreData.class)}, new KSerializer[]{AdDataSerializer.INSTANCE, BannerDataSerializer.INSTANCE, VideoDataSerializer.INSTANCE, NativeDataSerializer.INSTANCE, DiagnoseDataSerializer.INSTANCE, GroupSerializer.INSTANCE, ChartDataSerializer.INSTANCE, ListDataSerializer.INSTANCE, MapDataSerializer.INSTANCE, PropertyListSerializer.INSTANCE, FormDataSerializer.INSTANCE, SearchDataSerializer.INSTANCE, SimilarBreedsSerializer.INSTANCE, TableSerializer.INSTANCE, TagDataSerializer.INSTANCE, ScoreDataSerializer.INSTANCE}, new Annotation[0]), 0);
            */
            case 17:
                HistoryItem historyItem = ResultActivity.currentResult;
                ScannerApp app = ScannerApp.instance;
                // With auto_open_url set, a current result whose actions include 4, 10 or 1 yields
                // true before the ads check is reached.
                if (AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("auto_open_url", false)) {
                    HistoryItem historyItem2 = ResultActivity.currentResult;
                    if (historyItem2 != null) {
                        ArrayList<Integer> arrayList = historyItem2.actions;
                        if (arrayList.contains(4) || arrayList.contains(10) || arrayList.contains(1)) {
                            return z;
                        }
                    }
                }
                // Otherwise the result is false (the ad may show) while ads are on.
                if (AdHelper.isAdEnabled()) {
                    z = false;
                }
                return z;
            /* Left out: no source holds AppServices, and no app code uses this kind.
            case 18:
                ScannerApp app2 = ScannerApp.instance;
                return new AppServices(AppContextProvider.getApp());
            */
            /* Left out: kotlinx.serialization internals (ListOrSetDescriptor, PairDescriptor, descriptors) are not reachable here, and no app code uses these kinds.
            case 19:
                ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
                return new ListOrSetDescriptor(byteArraySerializer, 0);
            case 20:
                StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer6, 0);
            case 21:
                StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer7, 0);
            case 22:
                StringSerializer stringSerializer8 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(new ListOrSetDescriptor(stringSerializer8, 0), 0);
            case 23:
                StringSerializer stringSerializer9 = StringSerializer.INSTANCE;
                return new ListOrSetDescriptor(stringSerializer9, 0);
            */
            case 24:
                return Boolean.TRUE;
            case 25:
                return RemoteConfigReader.getLong("free_deep_learn_cnt");
            case 26:
                AiLoader aiLoader = AiLoader.INSTANCE;
                ScannerApp app3 = ScannerApp.instance;
                return aiLoader.checkEnv(AppContextProvider.getApp());
            // An empty conf_secure_source always yields false, whatever the installer is.
            default:
                String string = RemoteConfigReader.getString("conf_secure_source");
                if (string.length() != 0) {
                    ScannerApp app4 = ScannerApp.instance;
                    Pair<String, String> source = ImageUtils.getInstallerInfo(AppContextProvider.getApp());
                    // Any value other than "gp_only" is matched by substring. For example "x,y"
                    // with installer "y" gives true.
                    if (!string.equals("gp_only")) {
                        CharSequence source2 = (CharSequence) source.getFirst();
                        // An empty installer is tested as "empty_source", so a config can list
                        // that token explicitly.
                        if (source2.length() == 0) {
                            source2 = "empty_source";
                        }
                        // The match is case-sensitive because ignoreCase is false.
                        return Boolean.valueOf(StringsKt.contains(string, source2, false));
                    }
                    // Under "gp_only" the result is false when either installer field is
                    // com.android.vending, and true otherwise.
                    if (Intrinsics.areEqual(source.getFirst(), "com.android.vending") || Intrinsics.areEqual(source.getSecond(), "com.android.vending")) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.valueOf(false);
        }
    }
}
