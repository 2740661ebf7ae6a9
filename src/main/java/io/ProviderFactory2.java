package io;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.storage.FirebaseStorage;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreActivity;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository;
import qr.barcode.scanner.camerax.anyscan.CreditManager;
import qr.barcode.scanner.fragment.EarnCreditFragment;

/**
 * Each instance serves one value chosen by the id given at construction; provide() switches on it,
 * and any id not listed returns Unit.INSTANCE.
 */
public final class ProviderFactory2 implements kotlin.jvm.functions.Function0<Object> {
    public final int $id;

    public ProviderFactory2(int sealedClassId) {
        this.$id = sealedClassId;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                String aid = RemoteConfigReader.getString("explore_chat_aid");
                // An empty remote string falls back to the built-in id, so callers never get an
                // empty value.
                return aid.length() > 0 ? aid : "3_17_1";
            }
            case 1:
                // The chat DAO, as ChatRepository's own lazy gives it.
                return ChatRepository.INSTANCE.getDao();
            case 2:
                return new ListOrSetDescriptor(StringSerializer.INSTANCE, 0);
            case 3: {
                DeepLearnConfig config = DeepLearnCheck.currentConfig();
                String bucket;
                // A missing config or a null bucket is treated the same as an empty bucket, which
                // selects the app's default storage.
                if (config == null || (bucket = config.storageBucket) == null) {
                    bucket = "";
                }
                FirebaseStorage storage;
                if (bucket.length() == 0) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    FirebaseOptions options = app.getOptions();
                    String defaultBucket = options.getStorageBucket();
                    // With no default bucket in the app options, storage is created without a
                    // bucket URI.
                    if (defaultBucket == null) {
                        storage = FirebaseStorage.getInstance(app);
                    } else {
                        try {
                            // This branch never runs; it only lets the catch below compile, since
                            // the parse call is not declared to throw that exception.
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            storage = FirebaseStorage.getInstance(app, "gs://" + options.getStorageBucket());
                        } catch (UnsupportedEncodingException e) {
                            Log.e("FirebaseStorage", "Unable to parse bucket:".concat(defaultBucket), e);
                            throw new IllegalArgumentException("The storage Uri could not be parsed.");
                        }
                    }
                } else {
                    String url = "gs://".concat(bucket);
                    Intrinsics.checkNotNullParameter(url, "url");
                    FirebaseApp app = FirebaseApp.getInstance();
                    if (!url.toLowerCase().startsWith("gs://")) {
                        throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
                    }
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        storage = FirebaseStorage.getInstance(app, url);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("FirebaseStorage", "Unable to parse url:".concat(url), e);
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                }
                return storage;
            }
            case 4:
                return new MarkdownDefaults(0);
            // Ids 5, 10 and 12 to 16 throw, so they must only be read where a value has been
            // provided for them.
            case 5:
                throw new IllegalStateException("No local ImageTransformer");
            case 6:
                return new MarkdownInlineContent(kotlin.collections.b.a());
            case 7:
                return new ConverterHolder(new ValueConverter(16));
            case 8:
                return new MarkdownComponents();
            case 9:
                return DefaultFactory.create();
            case 10:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 11:
                return new MarkdownDefaults(1);
            case 12:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 13:
                throw new IllegalStateException("No local MarkdownColors");
            case 14:
                throw new IllegalStateException("No local MarkdownTypography");
            case 15:
                throw new IllegalStateException("No local Padding");
            case 16:
                throw new IllegalStateException("No local MarkdownDimens");
            case 17: {
                long count = RemoteConfigReader.getLong("loyal_entry_anyscan_cnt");
                // Zero means unset, so the default is 10; negative remote values are passed
                // through unchanged.
                return count != 0L ? count : 10L;
            }
            case 18:
                return CreditManager.maxCredit();
            case 19:
                return CreditManager.initialCredit();
            case 20:
                return CreditManager.widgetPopThreshold();
            case 21: {
                String api = RemoteConfigReader.getString("discovery_res_api");
                return api.length() != 0 ? api : "https://scanner-content.example/";
            }
            case 22:
                return EarnCreditFragment.unlikelyToBuyPopCount();
            case 23: {
                boolean limitReached = false;
                // Subscribers are never limited. Others are limited once the stored chat count
                // reaches the remote threshold; the result is true while chat is still allowed.
                if (!DeepLearnCheck.isSubscribed()) {
                    if (DeepLearnPrefs.getInt(AppContextProvider.getApp(), "deep_explore_chat_cnt", 0)
                            >= RemoteConfigReader.getLong("conf_explore_ad_th")) {
                        limitReached = true;
                    }
                }
                return !limitReached;
            }
            case 24:
                return new StateHolder();
            case 25:
                return new SelectionState();
            case 26: {
                // Hidden SQLiteDatabase method; null when it cannot be reached.
                AccessibleObject result = null;
                try {
                    // Any failure, including a missing method on this platform version, leaves the
                    // result null instead of throwing.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable e) {
                }
                return result;
            }
            case 27: {
                // Hidden beginTransaction overload on the thread session; null when it cannot be reached.
                Method result = null;
                try {
                    // This depends on the lazy thread-session lookup; if that lookup gave null,
                    // this one gives null too.
                    Method value = (Method) ((SynchronizedLazy) SQLiteReflection.threadSessionMethod).getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                }
                return result;
            }
            case 28:
                // The two arrays are matched by position, so each subclass must sit at the same
                // index as its serializer.
                return new ListOrSetDescriptor(new SealedClassSerializer("qr.barcode.scanner.anyscan.autolayout.data.ComponentData", Reflection.getOrCreateKotlinClass(ComponentData.class), new KClass[]{Reflection.getOrCreateKotlinClass(AdData.class), Reflection.getOrCreateKotlinClass(BannerData.class), Reflection.getOrCreateKotlinClass(ButtonData.class), Reflection.getOrCreateKotlinClass(CardData.class), Reflection.getOrCreateKotlinClass(DividerData.class), Reflection.getOrCreateKotlinClass(GroupData.class), Reflection.getOrCreateKotlinClass(HeaderData.class), Reflection.getOrCreateKotlinClass(ImageData.class), Reflection.getOrCreateKotlinClass(LinkData.class), Reflection.getOrCreateKotlinClass(PropertyListData.class), Reflection.getOrCreateKotlinClass(QuoteData.class), Reflection.getOrCreateKotlinClass(ResultData.class), Reflection.getOrCreateKotlinClass(SimilarBreedsData.class), Reflection.getOrCreateKotlinClass(TableData.class), Reflection.getOrCreateKotlinClass(TextData.class), Reflection.getOrCreateKotlinClass(TitleData.class)}, new KSerializer[]{AdDataSerializer.INSTANCE, BannerDataSerializer.INSTANCE, ButtonDataSerializer.INSTANCE, CardDataSerializer.INSTANCE, DividerDataSerializer.INSTANCE, GroupSerializer.INSTANCE, HeaderDataSerializer.INSTANCE, ImageDataSerializer.INSTANCE, LinkDataSerializer.INSTANCE, PropertyListSerializer.INSTANCE, QuoteDataSerializer.INSTANCE, ResultDataSerializer.INSTANCE, SimilarBreedsSerializer.INSTANCE, TableSerializer.INSTANCE, TextDataSerializer.INSTANCE, TitleDataSerializer.INSTANCE}, new Annotation[0]), 0);
            default:
                return Unit.INSTANCE;
        }
    }
}
