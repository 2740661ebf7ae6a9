package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;

import java.util.concurrent.Executors;

import kotlin.Pair;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.anyscan.AnyscanDetailActivity;
import qr.barcode.scanner.anyscan.AnyscanDetailOldActivity;
import qr.barcode.scanner.data.AnyscanResultDatabase;

public final class SerializerProvider implements ResultProvider {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                Long longVal = RemoteConfigReader.getLong("conf_history_top_ad_th");
                return longVal > 0 ? longVal : 100000L;
            }
            case 1: {
                AnyscanCompanion companion = AnyscanDetailActivity.sharedLazy;
                return Boolean.valueOf(!SubscriptionState.isSubscribed());
            }
            case 2: {
                AnyscanCompanion companion = AnyscanDetailActivity.sharedLazy;
                ScannerApp app = ScannerApp.instance;
                int parentWidth = ScreenMetrics.toDp(AppContextProvider.getApp(), ScreenMetrics.getScreenWidth(AppContextProvider.getApp())) - 10;
                return new AdViewSize(parentWidth, parentWidth * 250 / 300);
            }
            case 3: {
                AnyscanCompanion companion = AnyscanDetailOldActivity.adRequestHolder;
                return Boolean.valueOf(!SubscriptionState.isSubscribed());
            }
            case 4: {
                AnyscanCompanion companion = AnyscanDetailOldActivity.adRequestHolder;
                ScannerApp app = ScannerApp.instance;
                int parentWidth = ScreenMetrics.toDp(AppContextProvider.getApp(), ScreenMetrics.getScreenWidth(AppContextProvider.getApp())) - 10;
                return new AdViewSize(parentWidth, parentWidth * 250 / 300);
            }
            case 5: {
                String val = RemoteConfigReader.getString("aid_recognize_img_default");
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
                Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
                // The session is the process-wide one, made on first use with the app context.
                return PixieSessionManager.Companion.getInstance(appCtx);
            }
            case 12: {
                ScannerApp app = ScannerApp.instance;
                AnyscanResultDatabase db = AppContextProvider.getApp().database;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                return db.getScannerResultDao();
            }
            case 13: {
                throw new IllegalStateException("RecognizeResultPro cannot be null");
            }
            case 14: {
                throw new IllegalStateException("RecognizeObject cannot be null");
            }
            case 15: {
                ShapeSpec cardShape = CardStyles.CARD_SHAPE;
                return Boolean.FALSE;
            }
            case 16: {
                NativeAdConfig result;
                try {
                    JsonFormat json = JsonFormat.DEFAULT_JSON;
                    String raw = RemoteConfigReader.getString("conf_anyscan_native_ad");
                    json.getClass();
                    result = (NativeAdConfig) json.decodeFromString((ValueSerializer) NativeAdConfig.Companion.serializer(), raw);
                } catch (Exception e) {
                    result = new NativeAdConfig();
                }
                return result;
            }
            case 17: {
                AnyscanCompanion companion = ScanResultScreen.companion;
                return Unit.INSTANCE;
            }
            case 18: {
                StringValueSerializer serializer = StringValueSerializer.INSTANCE;
                return new ListValueSerializer(serializer, 0);
            }
            case 19: {
                StringValueSerializer serializer = StringValueSerializer.INSTANCE;
                return new ListValueSerializer(serializer, 0);
            }
            case 20:
                return BillingConfig.fromRemote();
            case 21:
                return BillingConfigCompanion.skuLabels(true);
            case 22:
                return BillingConfigCompanion.skuLabels(false);
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Executors.newSingleThreadExecutor();
            case 25: {
                StringValueSerializer serializer = StringValueSerializer.INSTANCE;
                return new ListValueSerializer(serializer, 0);
            }
            case 26: {
                CategoryGroupSerializer serializer = CategoryGroupSerializer.INSTANCE;
                return new ListValueSerializer(serializer, 0);
            }
            case 27: {
                ScanCategorySerializer serializer = ScanCategorySerializer.INSTANCE;
                return new ListValueSerializer(serializer, 0);
            }
            case 28: {
                throw new IllegalStateException("Character cannot be null");
            }
            default: {
                String val = RemoteConfigReader.getString("explore_chat_aid");
                if (val.length() <= 0) {
                    val = null;
                }
                return val != null ? val : "6";
            }
        }
    }
}
