/*
 * Packs many unrelated roles into one class. The kind field, fixed by the constructor, picks the
 * role, and the four untyped slots first to fourth hold that role's data. Constructors fill the
 * slots for roles such as a reporting-parameter map, an HMAC key-parameter builder, a streamed
 * server-response parser, a per-key state cache, a lazily created singleton of device-state
 * trackers and a view binding. Instance methods cast the slots to the types their role expects, so
 * calling one on an instance built for another role can fail. Only get() looks at kind when it is
 * called.
 */
package io;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzcfp;
import com.google.android.gms.internal.ads.zzdre;
import com.google.android.gms.internal.ads.zzfbs;
import com.google.android.gms.internal.ads.zzfcq;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements ObjectFactory, ObjectSource, ObjectSupplier, CheckedTask, Indexable {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * What each slot means depends on kind; for kind 15, first, second and third hold key size,
     * tag size and hash type for buildParams, and fourth holds the HMAC variant.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Set once, inside the synchronized getInstance, and returned to every later caller.
     */
    public static MultiTypeHolder instance;

    /**
     * Kinds 3, 6, 7 and 15 pre-fill slots with fresh containers or defaults; any other kind leaves
     * all four slots null for the caller to assign, as getInstance does with kind 0.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                AppHelper appHelper = AppHelper.DEFAULT;
                this.second = ContainerFactory.create();
                this.third = ContainerFactory.create();
                this.fourth = ContainerFactory.create();
                this.first = appHelper;
                break;
            case 6:
                this.first = new KeyedState();
                long[] emptyGroup = MapTables.EMPTY_GROUP;
                this.second = new ObjectHashMap();
                break;
            case 7:
                this.first = new SmallMap(0);
                this.second = new SparseArray();
                this.third = new IndexedArray(null);
                this.fourth = new SmallMap(0);
                break;
            case 15:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = HmacVariant.DEFAULT;
                break;
            default:
                break;
        }
    }

    /**
     * Stores the four values in order with no checks; the role comes only from i.
     */
    public MultiTypeHolder(Object a, Object b, Object c, Object d, int i) {
        this.kind = i;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * For kind 9, first gets the report URL setting, third the context, fourth the given string,
     * and second an insertion-ordered map of query parameters built below.
     */
    public MultiTypeHolder(Context context, String str) {
        this.kind = 9;
        this.third = context;
        this.fourth = str;
        this.first = (String) Settings2.REPORT_URL.value();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.second = linkedHashMap;
        linkedHashMap.put("s", "gmob_sdk");
        linkedHashMap.put("v", "3");
        linkedHashMap.put("os", Build.VERSION.RELEASE);
        linkedHashMap.put("api_v", Build.VERSION.SDK);
        AdRuntime adRuntime = AdRuntime.INSTANCE;
        DeviceInfo deviceInfo = adRuntime.deviceInfo;
        linkedHashMap.put("device", DeviceInfo.deviceName());
        // Uses the application context's package name when there is one, otherwise the context's
        // own.
        linkedHashMap.put("app", context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        // The value is "1" when the lite check is true and "0" otherwise; is_bstar below follows
        // the same pattern.
        linkedHashMap.put("is_lite_sdk", true != DeviceInfo.isLiteSdk(context) ? "0" : "1");
        TaskSpec taskSpec = adRuntime.taskSpec;
        taskSpec.getClass();
        // future.get() blocks this constructor until the network state is ready; both reads use
        // the same future, so the result is computed only once.
        Future future = com.google.android.gms.internal.ads.n2.a.b(new DispatchCallable(4, taskSpec, context, false));
        try {
            linkedHashMap.put("network_coarse", Integer.toString(((NetworkState) future.get()).coarseType));
            linkedHashMap.put("network_fine", Integer.toString(((NetworkState) future.get()).fineType));
        } catch (Exception e) {
            AdRuntime.INSTANCE.reporter.reportException("CsiConfiguration.CsiConfiguration", e);
        }
        BooleanFlag booleanFlag = AdFlags.REPORT_BSTAR;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        // is_bstar is added only when this flag is on.
        if (((Boolean) flagProvider.flags.get(booleanFlag)).booleanValue()) {
            DeviceInfo deviceInfo2 = AdRuntime.INSTANCE.deviceInfo;
            linkedHashMap.put("is_bstar", true != DeviceInfo.isBstar(context) ? "0" : "1");
        }
        BooleanFlag booleanFlag2 = AdFlags.REPORT_PLUGIN;
        FlagStore flagStore = flagProvider.flags;
        // plugin is added only when both flags are on and the reporter's plugin name is non-empty.
        if (((Boolean) flagStore.get(booleanFlag2)).booleanValue() && ((Boolean) flagStore.get(AdFlags.PLUGIN_ENABLED)).booleanValue() && !StringUtils3.isNullOrEmpty(AdRuntime.INSTANCE.reporter.pluginName)) {
            linkedHashMap.put("plugin", AdRuntime.INSTANCE.reporter.pluginName);
        }
    }

    /**
     * Kind 10 keeps the application context if there is one, otherwise the given context; info
     * goes to third and otherInfo to second, the reverse of the parameter order.
     */
    public MultiTypeHolder(Context context, zzcfp info, zzcfp otherInfo) {
        this.kind = 10;
        this.first = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.third = info;
        this.second = otherInfo;
        this.fourth = null;
    }

    /**
     * For kind 5, first gets a new plain Object, second an empty HashSet and fourth the
     * constructor argument.
     */
    public MultiTypeHolder(io.grpc.internal.g channelConfig) {
        this.kind = 5;
        this.fourth = channelConfig;
        this.first = new Object();
        this.second = new HashSet();
    }

    /**
     * Kind 11 stores its arguments out of order: view in second, tracker in fourth, click handler
     * in first and config in third.
     */
    public MultiTypeHolder(View view, ImpressionTracker impressionTracker, ClickHandler clickHandler, AdViewConfig adViewConfig) {
        this.kind = 11;
        this.second = view;
        this.fourth = impressionTracker;
        this.first = clickHandler;
        this.third = adViewConfig;
    }

    public fc7Wrapper createSetWrapper(Set set) {
        return new fc7Wrapper(set);
    }

    /**
     * On the first call, builds one shared kind-0 holder whose slots hold charging, battery,
     * network and storage trackers on the application context. The method is synchronized, so
     * concurrent first calls still create only one holder. Later calls ignore both arguments.
     */
    public static synchronized MultiTypeHolder getInstance(Context context, TaskRunner taskRunner) {
        if (instance == null) {
            MultiTypeHolder multiTypeHolder = new MultiTypeHolder(0);
            Context applicationContext = context.getApplicationContext();
            multiTypeHolder.first = new ChargingTracker(applicationContext, taskRunner);
            multiTypeHolder.second = new BatteryTracker(applicationContext, taskRunner);
            multiTypeHolder.third = new NetworkTracker(applicationContext, taskRunner);
            multiTypeHolder.fourth = new StorageTracker(applicationContext, taskRunner);
            instance = multiTypeHolder;
        }
        return instance;
    }

    // Per-key state copied from the defaults in first; the last looked-up key is cached.
    public KeyedState cacheFor(Object key) {
        // Fast path: the key is compared by identity (==), not equals, against the key remembered
        // in third, and its state comes from fourth.
        KeyedState cached = (KeyedState) this.fourth;
        if (this.third == key && cached != null) {
            return cached;
        }
        ObjectHashMap map = (ObjectHashMap) this.second;
        Object value = map.get(key);
        // A new key gets state whose two fields are copied from the defaults in first, and that
        // state is stored in the map, so reassigning a default field later leaves existing keys
        // unchanged.
        if (value == null) {
            KeyedState created = new KeyedState();
            value = created;
            KeyedState defaults = (KeyedState) this.first;
            created.first = defaults.first;
            created.second = defaults.second;
            map.set(key, value);
        }
        KeyedState state = (KeyedState) value;
        // Remembers this key and its state so an immediate repeat lookup skips the map.
        this.third = key;
        this.fourth = state;
        return state;
    }

    /**
     * Checks run in this order: all three slots present, key size at least 16, tag size at least
     * 10, then a per-hash maximum equal to the digest length in bytes (SHA1 20, SHA224 28, SHA256
     * 32, SHA384 48, SHA512 64). For example, SHA256 with a 32-byte tag passes and a 33-byte tag
     * throws. The variant in fourth is passed through unchecked.
     */
    public HmacKeyFormat buildParams() throws GeneralSecurityException {
        Integer num = (Integer) this.first;
        if (num == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (((Integer) this.second) == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (((HashType) this.third) == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        // This check throws InvalidAlgorithmParameterException, a GeneralSecurityException
        // subclass, so a catch of the latter still covers it.
        if (num.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.first));
        }
        int tagSize = ((Integer) this.second).intValue();
        HashType hashType = (HashType) this.third;
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", (Integer) this.second));
        }
        if (hashType == HashType.SHA1) {
            if (tagSize > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", (Integer) this.second));
            }
        } else if (hashType == HashType.SHA224) {
            if (tagSize > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", (Integer) this.second));
            }
        } else if (hashType == HashType.SHA256) {
            if (tagSize > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", (Integer) this.second));
            }
        } else if (hashType == HashType.SHA384) {
            if (tagSize > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", (Integer) this.second));
            }
        } else {
            // Any hash type other than the five above is rejected.
            if (hashType != HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", (Integer) this.second));
            }
        }
        return new HmacKeyFormat((Integer) this.first, (Integer) this.second, (HmacVariant) this.fourth, (HashType) this.third);
    }

    /**
     * Passes the objects in second, third and fourth to the listener of the AdLoadTask in first.
     */
    @Override
    public void execute() throws zzfcq {
        ResponseListener listener = (ResponseListener) ((AdLoadTask) this.first).listener;
        com.google.android.gms.internal.ads.o3 config = (com.google.android.gms.internal.ads.o3) this.third;
        AdResponseHolder holder = (AdResponseHolder) this.fourth;
        listener.onResponse((AdRequestContext) this.second, config, holder);
    }

    /**
     * Parse failures of the listed types become zzfbs with the cause attached, while other runtime
     * exceptions propagate unchanged; the reader is closed in finally either way.
     */
    public static MultiTypeHolder parse(Reader reader, zzbvk requestInfo) throws zzfbs {
        try {
            try {
                return new MultiTypeHolder(new JsonReader(reader), requestInfo);
            } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
                throw new zzfbs("unable to parse ServerResponse", e);
            }
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    /**
     * Writes the name "params" first, so the caller must already have a JSON object open. Inside
     * it go a firstline object with uri from first and verb from second, then the map in third,
     * then, when fourth is non-null, the body bytes as Base64. Flag 0 is Base64.DEFAULT, which
     * inserts line breaks into long output.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.first);
        jsonWriter.name("verb").value((String) this.second);
        jsonWriter.endObject();
        JsonConstants.writeMap(jsonWriter, (Map) this.third);
        byte[] body = (byte[]) this.fourth;
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * Kinds 2 and 4 build their objects from the slots; every other kind falls to the default
     * branch, which builds a StartupTask. Each call asks the providers again and constructs a new
     * object.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                ActivityBinding activityBinding = (ActivityBinding) this.first;
                com.google.firebase.a app = (com.google.firebase.a) activityBinding.app;
                ConfigSource configSource = (ConfigSource) activityBinding.configSource;
                DependencyProvider provider = (DependencyProvider) this.second;
                return new AppModule(provider, app, (Application) ((AnimatorHolder) this.third).get(), configSource, (TransportSource) ((DeferredProvider) this.fourth).get());
            case 4:
                com.google.firebase.a firebaseApp = (com.google.firebase.a) ((ValueHolder) this.first).value;
                com.google.firebase.sessions.settings.b settings = (com.google.firebase.sessions.settings.b) ((DependencyProvider) this.second).get();
                DispatcherContext dispatcher = (DispatcherContext) ((ValueHolder) this.third).value;
                SessionListener sessionListener = (SessionListener) ((DependencyProvider) this.fourth).get();
                return new com.google.firebase.sessions.a(firebaseApp, settings, dispatcher, sessionListener);
            default:
                Executor executor = (Executor) ((DependencyProvider) this.first).get();
                EventStore eventStore = (EventStore) ((DependencyProvider) this.second).get();
                WorkScheduler scheduler = (WorkScheduler) ((CachedProvider) this.third).get();
                SyncGuard guard = (SyncGuard) ((DependencyProvider) this.fourth).get();
                return new StartupTask(executor, eventStore, scheduler, guard);
        }
    }

    /**
     * Kind 13 streams a server response object. Under "responses" it reads exactly one element and
     * takes its ad_configs and common keys; a further element makes endArray throw
     * IllegalStateException, which parse wraps. Each "actions" entry with a name becomes an
     * AdAction, and unknown keys at every level are skipped.
     */
    public MultiTypeHolder(JsonReader jsonReader, zzbvk requestInfo) throws IOException, JSONException {
        this.kind = 13;
        this.fourth = requestInfo;
        BooleanFlag parseTiming = AdFlags.PARSE_TIMING;
        // The parse start time goes into the request bundle only when the timing flag is on and
        // that bundle exists.
        if (((Boolean) FlagProvider.INSTANCE.flags.get(parseTiming)).booleanValue() && requestInfo != null) {
            Bundle bundle = requestInfo.y;
            if (bundle != null) {
                String parseStartKey = zzdre.SERVER_RESPONSE_PARSE_START.a();
                RegistryUtils.recordTime(AdRuntime.INSTANCE.clock, bundle, parseStartKey);
            }
        }
        // Stays an immutable empty list when no ad_configs key appears.
        List adConfigs = Collections.EMPTY_LIST;
        ArrayList actions = new ArrayList();
        jsonReader.beginObject();
        CommonSection common = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if ("responses".equals(name)) {
                jsonReader.beginArray();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String responseKey = jsonReader.nextName();
                    if ("ad_configs".equals(responseKey)) {
                        ArrayList configs = new ArrayList();
                        // A repeated ad_configs key replaces the earlier list instead of appending
                        // to it.
                        adConfigs = configs;
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            // Each element is consumed from the shared reader by o3's constructor.
                            configs.add(new com.google.android.gms.internal.ads.o3(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (responseKey.equals("common")) {
                        common = new CommonSection(jsonReader);
                        // The normalization start and end times from common are copied into the
                        // request bundle only when this flag is on and the bundle exists.
                        if (((Boolean) FlagProvider.INSTANCE.flags.get(AdFlags.NORMALIZATION_TIMING)).booleanValue() && requestInfo != null) {
                            BaseBundle bundle2 = requestInfo.y;
                            if (bundle2 != null) {
                                bundle2.putLong(zzdre.NORMALIZATION_AD_RESPONSE_START.a(), common.normalizationStart);
                                bundle2.putLong(zzdre.NORMALIZATION_AD_RESPONSE_END.a(), common.normalizationEnd);
                            }
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.endArray();
            } else if (name.equals("actions")) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String actionName = null;
                    JSONObject info = null;
                    while (jsonReader.hasNext()) {
                        String actionKey = jsonReader.nextName();
                        if ("name".equals(actionKey)) {
                            actionName = jsonReader.nextString();
                        } else if ("info".equals(actionKey)) {
                            info = AdStringUtils.readJsonObject(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    // Actions without a name are dropped; info stays null when it is absent.
                    if (actionName != null) {
                        actions.add(new AdAction(actionName, info));
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipValue();
            }
        }
        this.third = actions;
        this.first = adConfigs;
        // A missing common section falls back to one parsed from an empty JSON object, so second
        // is never null after parsing.
        this.second = common == null ? new CommonSection(new JsonReader(new StringReader("{}"))) : common;
    }

    /**
     * Kind 1 puts the list in fourth, after the query, callback and resolver in first to third.
     */
    public MultiTypeHolder(ArrayList arrayList, ContentQuery contentQuery, ContentCallback contentCallback, ContentResolver contentResolver) {
        this.kind = 1;
        this.first = contentQuery;
        this.second = contentCallback;
        this.third = contentResolver;
        this.fourth = arrayList;
    }

    /**
     * Boxes the value into first; in the key-parameter role this is the key size in bytes, which
     * buildParams checks against 16.
     */
    public void setPrimary(int i) {
        this.first = i;
    }

    /**
     * Boxes the value into second; in the key-parameter role this is the tag size, which must be
     * at least 10 and at most the hash's digest length.
     */
    public void setSecondary(int i) {
        this.second = i;
    }
}
