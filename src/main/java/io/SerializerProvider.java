/*
 * Zero-argument function whose invoke result is chosen by kind, which is fixed at construction.
 * Depending on kind it returns remote-config numbers and strings with defaults, ad flags, a banner
 * AdSize, the scan-result DAO, list serializers, billing settings, a native-ad config or an
 * executor. Nothing is cached, so each invoke recomputes or creates its value. Kinds 13, 14 and 28
 * always throw IllegalStateException. Any kind outside 0 to 28 reads the explore_chat_aid setting.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;

import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import com.google.android.gms.ads.AdSize;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.anyscan.AnyscanDetailActivity;
import qr.barcode.scanner.anyscan.AnyscanDetailOldActivity;
import qr.barcode.scanner.data.AnyscanResultDatabase;

public final class SerializerProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Long longVal = RemoteConfigReader.getLong("conf_history_top_ad_th");
                // A zero or negative setting falls back to 100000; for example, 5000 is returned
                // as is, while 0 becomes 100000.
                return longVal > 0 ? longVal : 100000L;
            }
            case 1: {
                Lazy companion = AnyscanDetailActivity.sharedLazy;
                // Negates AdHelper.isAdEnabled, so this yields true exactly when ads are off.
                return Boolean.valueOf(!AdHelper.isAdEnabled());
            }
            case 2: {
                Lazy companion = AnyscanDetailActivity.sharedLazy;
                ScannerApp app = ScannerApp.getInstance();
                // The ad width is the screen width in dp minus 10, and the height keeps a 300:250
                // ratio using integer division. For example, 370 dp gives 360 by 300, and 355 dp
                // gives 345 by 287.
                int parentWidth = StoreLauncher.pxToDp(AppContextProvider.getApp(), StoreLauncher.getScreenWidth(AppContextProvider.getApp())) - 10;
                return new AdSize(parentWidth, parentWidth * 250 / 300);
            }
            case 3: {
                Lazy companion = AnyscanDetailOldActivity.adRequestHolder;
                return Boolean.valueOf(!AdHelper.isAdEnabled());
            }
            case 4: {
                Lazy companion = AnyscanDetailOldActivity.adRequestHolder;
                ScannerApp app = ScannerApp.getInstance();
                int parentWidth = StoreLauncher.pxToDp(AppContextProvider.getApp(), StoreLauncher.getScreenWidth(AppContextProvider.getApp())) - 10;
                return new AdSize(parentWidth, parentWidth * 250 / 300);
            }
            case 5: {
                String val = RemoteConfigReader.getString("aid_recognize_img_default");
                // An empty remote string counts as unset, so the hard-coded default is returned;
                // kinds 6 to 10 and the default branch follow the same pattern.
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "3";
            }
            case 6: {
                String val = RemoteConfigReader.getString("aid_recognize_img_url");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "2";
            }
            case 7: {
                String val = RemoteConfigReader.getString("pid_fetch_img_info_sid");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "1";
            }
            case 8: {
                String val = RemoteConfigReader.getString("pid_deep_explore_sid");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "3";
            }
            case 9: {
                String val = RemoteConfigReader.getString("pid_fetch_md_info_pid");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "3_9_1";
            }
            case 10: {
                String val = RemoteConfigReader.getString("pid_learn_info_pid");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "3_13_2";
            }
            case 11: {
                Context ctx = AppContextProvider.getApp();
                Context appCtx = ctx.getApplicationContext();
                // checkNotNullExpressionValue throws if getApplicationContext returns null, before
                // the session lookup.
                Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
                // The session is the process-wide one, made on first use with the app context.
                return PixieSessionManager.Companion.getInstance(appCtx);
            }
            case 12: {
                ScannerApp app = ScannerApp.getInstance();
                AnyscanResultDatabase db = AppContextProvider.getApp().database;
                if (db == null) {
                    // An unset database throws the Kotlin uninitialized-property exception here
                    // instead of returning null.
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                // Each call reads the application's database field again and asks it for the DAO.
                return db.getScannerResultDao();
            }
            case 13: {
                throw new IllegalStateException("RecognizeResultPro cannot be null");
            }
            case 14: {
                throw new IllegalStateException("RecognizeObject cannot be null");
            }
            case 15: {
                Object cardShape = ComponentDefaults.CARD_SHAPE;
                // Always returns FALSE; reading CARD_SHAPE does not affect the result.
                return Boolean.FALSE;
            }
            case 16: {
                NativeAdConfig result;
                try {
                    Json json = Json.Default;
                    String raw = RemoteConfigReader.getString("conf_anyscan_native_ad");
                    json.getClass();
                    // Any Exception during decoding, such as an empty or malformed setting, yields
                    // a default NativeAdConfig instead of propagating.
                    result = (NativeAdConfig) json.decodeFromString((KSerializer) NativeAdConfig.Companion.serializer(), raw);
                } catch (Exception e) {
                    result = new NativeAdConfig();
                }
                return result;
            }
            case 17: {
                // The lazy of this kind belonged to a screen class (ScanResultScreen) that is not in the
                // sources; reading its holder only loaded that class.
                return Unit.INSTANCE;
            }
            case 18: {
                StringSerializer serializer = StringSerializer.INSTANCE;
                // A new list-of-strings serializer is built on each call; kinds 19 and 25 build
                // the same thing.
                return new ArrayListSerializer(serializer);
            }
            case 19: {
                StringSerializer serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 20:
                return BillingConfig.fromRemote();
            case 21:
                // Kinds 21 and 22 differ only in the boolean passed to skuLabels.
                return BillingConfigCompanion.skuLabels(true);
            case 22:
                return BillingConfigCompanion.skuLabels(false);
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Each invoke of kind 24 creates a separate single-thread executor; none is
                // reused.
                return Executors.newSingleThreadExecutor();
            case 25: {
                StringSerializer serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 26: {
                KSerializer serializer = Category.Companion.serializer();
                // Kinds 26 and 27 wrap the element serializer of Category or ItemSelection in a
                // list serializer.
                return new ArrayListSerializer(serializer);
            }
            case 27: {
                KSerializer serializer = ItemSelection.Companion.serializer();
                return new ArrayListSerializer(serializer);
            }
            case 28: {
                throw new IllegalStateException("Character cannot be null");
            }
            default: {
                String val = RemoteConfigReader.getString("explore_chat_aid");
                if (val.length() <= 0) {
                    val = null;
                }
                // Every kind above 28 or below 0 lands here and returns "6" when the setting is
                // empty.
                return val != null ? val : "6";
            }
        }
    }

    /*
     * The serializer() accessors of two serializable classes' companions, merged into this name;
     * nothing calls them, and neither PayloadSerializer nor ProviderSerializer is in the sources,
     * so they stay here as text until those classes are known.
     *
     * Always hands out the same shared PayloadSerializer instance.
     *
     *  public final DataSerializer serializer() {
     *      return PayloadSerializer.INSTANCE;
     *  }
     *
     * Always returns the shared ProviderSerializer instance.
     *
     *  public final ValueSerializer serializer() {
     *      return ProviderSerializer.INSTANCE;
     *  }
     */
}
