/*
 * Packs many unrelated roles into one class: the int type picks the role, and the untyped slots
 * delegate and extra hold that role's state, cast to the expected types at each use. So a method
 * works only on an instance built by the constructor for its role; any other instance gets a
 * ClassCastException or NullPointerException. Some roles forward observer or stream callbacks to
 * delegate. Others keep state: a database driver wrapper with locking and first-open setup, a
 * grouped linked pool, counted per-key locks, two layout node sets, emoji span collection and a
 * lazily shared ad query generator.
 */
package io;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.node.TreeSet;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import io.grpc.internal.ClientStreamListener;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import okio.ByteString;

/**
 * The interface methods are only valid for the matching role. onComplete, onSubscribe and onError
 * branch on type 14 to choose between a CompletionObserver and an ItemObserver delegate.
 */
public class CameraRef implements DatabaseDriver, EncodeStrategySource, CompletionObserver, EmojiSpanCallback, TypeAwareParser, TaskContinuation, StreamListener, ItemObserver {
    /**
     * Shared by every instance. The FileStore constructors also use it as the default LogStore.
     */
    public static final ServiceAdapter adapter = new ServiceAdapter(22);
    /**
     * Created lazily under the class lock in loadAd and reused by later calls. It stays null when
     * loading yields null, so the next call tries to load it again.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    /**
     * Read by the switches in onComplete, onSubscribe, onError, the int constructor and toString;
     * the other methods ignore it.
     */
    public int type;
    public Object delegate;
    public Object extra;

    /**
     * Builds a type-26 instance that holds a copy of the names and a ByteStringOptions of their
     * encoded forms, aligned by index. Trace for "ab": the buffer holds "ab" with both quotes, the
     * leading quote is read off, and the stored bytes are ab followed by the closing quote.
     */
    public static CameraRef fromJsonStrings(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString[] result = new ByteString[strings.length];
            // One buffer serves all names; readByteString(buffer.size) drains it each time, so no
            // bytes carry over to the next name.
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String str = strings[i];
                String[] replacements = com.airbnb.lottie.parser.moshi.a.e;
                // Each name is written as a quoted, escaped JSON string.
                buffer.writeByte(34);
                int length = str.length();
                // Start of the current run of characters that need no escaping.
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char ch = str.charAt(j);
                    String replacement;
                    // Characters below 0x80 index the table directly, and a null entry means the
                    // character is copied as it is.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        // Non-ASCII characters other than U+2028 and U+2029 pass through
                        // unescaped.
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the pending unescaped run before the replacement, so characters keep
                    // their order.
                    if (last < j) {
                        buffer.writeUtf8(str, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    // The next run starts after the escaped character.
                    last = j + 1;
                }
                // Flushes the tail; for a name needing no escapes this is the only write.
                if (last < length) {
                    buffer.writeUtf8(str, last, length);
                }
                buffer.writeByte(34);
                // The leading quote is dropped before the bytes are taken.
                buffer.readByte();
                result[i] = buffer.readByteString(buffer.size);
            }
            // The clone keeps later changes to the caller's array out of this instance.
            return new CameraRef(26, strings.clone(), ByteStringOptions.of(result));
        } catch (IOException e) {
            // Any IOException from the buffer leaves as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void onComplete() {
        switch (this.type) {
            case 14:
                ((CompletionObserver) this.delegate).onComplete();
                break;
            default:
                ((ItemObserver) this.delegate).onComplete();
                break;
        }
    }

    @Override
    public void onNext(Object value) {
        ((ItemObserver) this.delegate).onNext(value);
    }

    /**
     * Null until handleEmoji adds its first span.
     */
    @Override
    public Object getResult() {
        return (SpannableResult) this.delegate;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 14:
                ((CompletionObserver) this.delegate).onSubscribe(disposable);
                break;
            default:
                // Non-14 roles do not forward the subscription; the disposable goes with the
                // AtomicReference in extra to DisposableHelper.g.
                DisposableHelper.g((AtomicReference) this.extra, disposable);
                break;
        }
    }

    @Override
    public void onReady() {
        ((StreamListener) this.delegate).onReady();
    }

    @Override
    public boolean encode(Object obj, File file, EncoderOptions options) {
        DrawableResource resource = (DrawableResource) obj;
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.delegate);
        return ((BitmapFileEncoder) this.extra).encode(bitmapResource, file, options);
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int i, int i2, EmojiMetadataEntry entry) {
        if ((entry.flags & 4) > 0) {
            return true;
        }
        // The result is created on the first span. Text that is already Spannable is used
        // directly, so spans land on the caller's object; other text is copied into a
        // SpannableString.
        if (((SpannableResult) this.delegate) == null) {
            Spannable spannable;
            if (charSequence instanceof Spannable) {
                spannable = (Spannable) charSequence;
            } else {
                spannable = new SpannableString(charSequence);
            }
            this.delegate = new SpannableResult(spannable);
        }
        ((ServiceAdapter) this.extra).getClass();
        ((SpannableResult) this.delegate).setSpan(new EmojiSpan(entry), i, i2, 33);
        return true;
    }

    @Override
    public SQLiteConnection open(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "fileName");
            FutureHolder futureHolder = (FutureHolder) this.extra;
            futureHolder.getClass();
            String path = str;
            // ":memory:" is kept as it is; any other name is resolved under the context's database
            // directory.
            if (!path.equals(":memory:")) {
                Context context = ((DbConfig) futureHolder.config).context;
                path = context.getDatabasePath(path).getAbsolutePath();
                Intrinsics.checkNotNull(path);
            }
            // The flag is true only before initialization has finished, only while it is not in
            // progress, and only for on-disk databases. After initialized becomes true, the flag
            // is false.
            SafeDbLock safeDbLock = new SafeDbLock(path, (!futureHolder.initialized) && (!futureHolder.initializing) && (!path.equals(":memory:")));
            ReentrantLock reentrantLock = safeDbLock.lock;
            reentrantLock.lock();
            try {
                ListenerHolder listenerHolder = safeDbLock.fileLock;
                if (listenerHolder != null) {
                    try {
                        listenerHolder.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + path
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                try {
                    // Checked while holding the lock, so an open that reenters during
                    // initialization fails here instead of running setup twice.
                    if (futureHolder.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    SQLiteConnection sQLiteConnection = ((DatabaseDriver) this.delegate).open(path);
                    // The finally clears initializing even when setup throws, so the flag is not
                    // left set after a failure.
                    if (!futureHolder.initialized) {
                        try {
                            futureHolder.initializing = true;
                            FutureHolder.initialize(futureHolder, sQLiteConnection);
                        } finally {
                            futureHolder.initializing = false;
                        }
                    } else {
                        // WAL mode gets synchronous NORMAL, and every other journal mode gets
                        // FULL.
                        if (((DbConfig) futureHolder.config).journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                            SqliteHelper.executeSql(sQLiteConnection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqliteHelper.executeSql(sQLiteConnection, "PRAGMA synchronous = FULL");
                        }
                        FutureHolder.prepareConnection(sQLiteConnection);
                        ((ConnectionCallback) futureHolder.callback).onConnectionOpened(sQLiteConnection);
                    }
                    return sQLiteConnection;
                } finally {
                    // Releases the file lock taken above.
                    if (listenerHolder != null) {
                        // The target is cleared in a finally block, so it is null even when close
                        // throws.
                        FileChannel channel = (FileChannel) listenerHolder.target;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                listenerHolder.target = null;
                            }
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable th) {
            // Rethrows the original Throwable unwrapped, checked ones included.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked at run time, so th is thrown as it is; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public EncodeStrategy strategyFor(EncoderOptions options) {
        // Returns TRANSFORMED for any options.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public void onHeaders(CallMetadata metadata) {
        ((StreamListener) this.delegate).onHeaders(metadata);
    }

    @Override
    public void onMessages(MessageSource source) {
        ((StreamListener) this.delegate).onMessages(source);
    }

    @Override
    public void onClosed(CallStatus status, ClientStreamListener.RpcProgress rpcProgress, CallMetadata metadata) {
        // The outcome is counted before forwarding, so the counter moves even if the delegate's
        // onClosed throws.
        AppHelperHolder appHelperHolder = ((CallTracerHolder) ((ListenerHolder) this.extra).target).tracer;
        if (status.isOk()) {
            ((Counter) appHelperHolder.successCounter).increment();
        } else {
            ((Counter) appHelperHolder.failureCounter).increment();
        }
        ((StreamListener) this.delegate).onClosed(status, rpcProgress, metadata);
    }

    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            // For type 14, calling getClass on a null extra throws. That throwable passes
            // throwIfFatal and reaches the observer together with th as a CompositeException;
            // otherwise th is not passed on and the observer gets onComplete.
            case 14:
                CompletionObserver observer = (CompletionObserver) this.delegate;
                try {
                    ((ErrorFilter) this.extra).getClass();
                } catch (Throwable th2) {
                    FatalErrors.throwIfFatal(th2);
                    observer.onError(new CompositeException(th, th2));
                    break;
                }
                observer.onComplete();
                break;
            default:
                ((ItemObserver) this.delegate).onError(th);
                break;
        }
    }

    public void putIdentity(IdentityKey key, Object object) {
        // The map is created on first use with capacity 1; keys compare by identity, and a
        // repeated key overwrites its value.
        if (((IdentityHashMap) this.extra) == null) {
            this.extra = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.extra).put(key, object);
    }

    /**
     * Entries from the base holder are added only where the key is missing, so values from
     * putIdentity win. Example: base {A:1, B:2} plus put A:3 gives {A:3, B:2}. Clearing extra
     * makes later calls return the same holder until the next put.
     */
    public MapHolder buildMap() {
        if (((IdentityHashMap) this.extra) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((MapHolder) this.delegate).map.entrySet()) {
                if (!((IdentityHashMap) this.extra).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.extra).put((IdentityKey) entry.getKey(), entry.getValue());
                }
            }
            this.delegate = new MapHolder((IdentityHashMap) this.extra);
            this.extra = null;
        }
        return (MapHolder) this.delegate;
    }

    public ImageRequestManager getOrCreateManager(Context context, com.bumptech.glide.a glide, HostLifecycle lifecycle, androidx.fragment.app.d dVar, boolean z) {
        // Both checks run before the unsynchronized HashMap is touched, so the map is used from
        // the main thread.
        Threads.assertMainThread();
        Threads.assertMainThread();
        ImageRequestManager manager = (ImageRequestManager) ((HashMap) this.delegate).get(lifecycle);
        // A miss creates a manager, caches it by lifecycle and attaches a LifecycleRemovalListener
        // built from this instance and the lifecycle. When z is true the manager starts at once.
        if (manager == null) {
            LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(lifecycle);
            ManagerTreeNode treeNode = new ManagerTreeNode(this, dVar);
            ((ManagerFactory) this.extra).getClass();
            ImageRequestManager manager2 = new ImageRequestManager(glide, lifecycleWrapper, treeNode, context);
            ((HashMap) this.delegate).put(lifecycle, manager2);
            lifecycleWrapper.addListener(new LifecycleRemovalListener(this, lifecycle));
            if (z) {
                manager2.onStart();
            }
            return manager2;
        }
        return manager;
    }

    @Override
    public Type getType() {
        return (Type) this.delegate;
    }

    /**
     * Ignores param and returns whatever extra holds, which is null for int-built type 28.
     */
    public Object getValue(ValueArguments param) {
        return (ValueResult) this.extra;
    }

    @Override
    public Object parse(PendingCall call) {
        Executor executor = (Executor) this.extra;
        return executor == null ? call : new ExecutorBoundCall(executor, call);
    }

    public CameraRef(CardView view) {
        super();
        this.type = 13;
        this.extra = view;
    }

    /**
     * Stores the requested padding in view.d, then applies it plus view.c's offsets; a left of 4
     * with c.left 2 gives 6.
     */
    public void setPadding(int i, int i2, int i3, int i4) {
        CardView view = (CardView) this.extra;
        view.d.set(i, i2, i3, i4);
        Rect rect = view.c;
        CardView.a(view, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    /**
     * Status 0 sends the payload to the listener; any other status posts an ErrorRunnable that
     * carries that status. Both run on the executor in extra.
     */
    public void dispatchEvent(DispatchEvent event) {
        int i = event.status;
        CallbackExecutor executor = (CallbackExecutor) this.extra;
        ResultListener listener = (ResultListener) this.delegate;
        if (i == 0) {
            executor.execute(new ListenerRunnable(2, listener, event.payload));
            return;
        }
        executor.execute(new ErrorRunnable(i, 0, listener));
    }

    /**
     * With z, the node goes into both sets. Without z, it goes into extra's set only when
     * delegate's set lacks it.
     */
    public void updateNodeSet(androidx.compose.ui.node.h layoutNode, boolean z) {
        NodeSet nodeSet = (NodeSet) this.extra;
        NodeSet nodeSet2 = (NodeSet) this.delegate;
        if (z) {
            nodeSet2.add(layoutNode);
            nodeSet.add(layoutNode);
        } else if (!((TreeSet) nodeSet2.nodes).contains(layoutNode)) {
            nodeSet.add(layoutNode);
        }
    }

    /**
     * With z, only delegate's set is checked; without z, a hit in either set counts.
     */
    public boolean containsNode(androidx.compose.ui.node.h layoutNode, boolean z) {
        boolean contains = ((TreeSet) ((NodeSet) this.delegate).nodes).contains(layoutNode);
        return z ? contains : contains || ((TreeSet) ((NodeSet) this.extra).nodes).contains(layoutNode);
    }

    /**
     * False only when both sets are empty.
     */
    public boolean hasEntries() {
        return (((TreeSet) ((NodeSet) this.extra).nodes).isEmpty() && ((TreeSet) ((NodeSet) this.delegate).nodes).isEmpty()) ? false : true;
    }

    /**
     * Every call reuses the same ValueArguments object, so its fields hold the latest call's
     * values.
     */
    public Object buildValue(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        ValueArguments arguments = (ValueArguments) this.delegate;
        arguments.firstFloat = f;
        arguments.secondFloat = f2;
        arguments.firstObject = obj;
        arguments.secondObject = obj2;
        arguments.thirdFloat = f3;
        arguments.fourthFloat = f4;
        arguments.fifthFloat = f5;
        return getValue(arguments);
    }

    /**
     * Creates the generator once, builds a request parcel and submits a "BANNER" query. A null
     * generator or a RemoteException is reported through adLoadCallback.onFailure instead of being
     * thrown.
     */
    public void loadAd(AdLoadCallback adLoadCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.delegate;
        QueryInfoGenerator generator;
        synchronized (CameraRef.class) {
            if (queryInfoGenerator == null) {
                AdsClientFactory clientFactory = AdsRegistry.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                clientFactory.getClass();
                queryInfoGenerator = (QueryInfoGenerator) new QueryInfoGeneratorLoader(context, adapterCreator).load(context, false);
            }
            generator = queryInfoGenerator;
        }
        if (generator == null) {
            adLoadCallback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        Context context2 = (Context) this.delegate;
        AdRequestInfo requestInfo = (AdRequestInfo) this.extra;
        IFunction3 wrap = ObjectWrapper.wrap(context2);
        zzm m;
        // With no request info, the parcel is built from empty bundles and lists stamped with the
        // current time.
        if (requestInfo == null) {
            Bundle bundle = new Bundle();
            ArrayList list = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            Bundle bundle2 = new Bundle();
            ArrayList list1 = new ArrayList<>();
            ArrayList list2 = new ArrayList<>();
            int personalizationState = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT.a();
            m = new zzm(8, -1L, bundle, -1, list, false, -1, false, null, null, null, null, bundle1, bundle2, list1,
                    null, null, false, null, -1, null, list2, 60000, null, personalizationState, currentTimeMillis);
        } else {
            // Writes the time into the caller's AdRequestInfo before converting it.
            requestInfo.requestTime = currentTimeMillis;
            m = AdRequestParcels.toParcel((Context) this.delegate, (AdRequestInfo) this.extra);
        }
        zzbyy zzbyyVar = new zzbyy(null, "BANNER", null, m, 0, null);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            generator.zzf(wrap, zzbyyVar, new QueryInfoCallbackWrapper(adLoadCallback));
        } catch (RemoteException unused) {
            adLoadCallback.onFailure("Internal Error.");
        }
    }

    /**
     * Type 11 pairs an empty HashMap with the given Handler.
     */
    public CameraRef(Handler handler) {
        super();
        this.type = 11;
        this.delegate = new HashMap();
        this.extra = handler;
    }

    /**
     * Sets the flag before cancelling the future with interrupt. Clearing delegate makes later
     * calls do nothing.
     */
    public void cancelTask() {
        FeedbackBinding specs = (FeedbackBinding) this.delegate;
        if (specs != null) {
            ((AtomicBoolean) specs.cancelled).set(true);
            ((ScheduledFuture) specs.future).cancel(true);
        }
        this.delegate = null;
    }

    /**
     * Fills the slots by type. Any type not listed gets two Rects; type 28 gets ValueArguments
     * with a null extra. The position of default among the cases does not change which case
     * matches.
     */
    public CameraRef(int i) {
        super();
        this.type = i;
        switch (this.type) {
            case 18:
                this.delegate = new NodeSet(11);
                this.extra = new NodeSet(11);
                break;
            case 19:
                this.delegate = new HashMap();
                this.extra = new DispatchHolder(11);
                break;
            case 22:
                this.delegate = new ArrayList();
                this.extra = new ArrayList();
                break;
            case 24:
                this.delegate = new LinkedNode(null);
                this.extra = new HashMap();
                break;
            default:
                this.delegate = new Rect();
                this.extra = new Rect();
                break;
            case 28:
                this.delegate = new ValueArguments();
                this.extra = null;
                break;
        }
    }

    @Override
    public TaskHandle then(Object obj) {
        Boolean value = (Boolean) obj;
        boolean booleanValue = value;
        com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) this.extra;
        if (!booleanValue) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            ReportFileFilter filter = com.google.firebase.crashlytics.internal.common.a.s;
            for (File file : (List<File>) FileStore.f(controller.g.c.listFiles(filter))) {
                file.delete();
            }
            FileStore fileStore = ((ReportPersistenceHolder) controller.m.c).fileStore;
            ReportPersistenceHolder.deleteAll(FileStore.f(fileStore.e.listFiles()));
            ReportPersistenceHolder.deleteAll(FileStore.f(fileStore.f.listFiles()));
            ReportPersistenceHolder.deleteAll(FileStore.f(fileStore.g.listFiles()));
            controller.q.d(null);
            return TaskUtils.forResult(null);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean booleanValue1 = value;
        CollectionArbiter arbiter = controller.b;
        if (!booleanValue1) {
            arbiter.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        arbiter.collectionTask.d(null);
        BackgroundExecutor executor = controller.e.a;
        ContinuationAdapter continuation = new ContinuationAdapter(9, this);
        return ((PendingTask) this.delegate).onSuccessTask(executor, continuation);
    }

    /**
     * Type 1 starts with the shared adapter as its log store.
     */
    public CameraRef(FileStore fileStore) {
        super();
        this.type = 1;
        this.delegate = fileStore;
        this.extra = adapter;
    }

    /**
     * Precondition: safeKey must be present with a count of at least 1, or the method throws. A
     * count of 2 drops to 1 and keeps the entry. At 0 the entry is removed, checked against the
     * one looked up, and kept in the pool while the pool holds fewer than 10.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockEntry;
        synchronized (this) {
            Object obj = ((HashMap) this.delegate).get(safeKey);
            Checks.checkNotNull(obj, "Argument must not be null");
            lockEntry = (LockEntry) obj;
            int count = lockEntry.count;
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.count);
            } else if ((lockEntry.count = count - 1) == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.delegate).remove(safeKey);
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                DispatchHolder dispatchHolder = (DispatchHolder) this.extra;
                synchronized (((ArrayDeque) dispatchHolder.payload)) {
                    if (((ArrayDeque) dispatchHolder.payload).size() < 10) {
                        ((ArrayDeque) dispatchHolder.payload).offer(removed);
                    }
                }
            }
        }
        // Unlocked after leaving the monitor, so other threads are not held on this object
        // meanwhile.
        lockEntry.lock.unlock();
    }

    public CameraRef(MapHolder mapHolder) {
        super();
        this.type = 6;
        this.delegate = mapHolder;
    }

    public CameraRef(androidx.camera.camera2.internal.i warningsFilter) {
        super();
        this.type = 10;
        this.extra = warningsFilter;
        this.delegate = null;
    }

    /**
     * delegate must be the driver that open calls; a null driver fails at once.
     */
    public CameraRef(FutureHolder futureHolder, DatabaseDriver driver) {
        super();
        this.type = 7;
        Intrinsics.checkNotNullParameter(driver, "actual");
        this.extra = futureHolder;
        this.delegate = driver;
    }

    /**
     * closeLog runs on the shared adapter, which all FileStore-built instances use. A non-null str
     * replaces it with a FileLogStore on the "userlog" file for that name.
     */
    public CameraRef(FileStore fileStore, String str) {
        this(fileStore);
        LogStore logStore = CameraRef.adapter;
        logStore.closeLog();
        this.extra = logStore;
        if (str != null) {
            File f = fileStore.c(str, "userlog");
            this.extra = new FileLogStore(f);
        }
    }

    /**
     * Type 28 whose getValue returns the given result.
     */
    public CameraRef(ValueResult valueResult) {
        super();
        this.type = 28;
        this.delegate = new ValueArguments();
        this.extra = valueResult;
    }

    /**
     * A known key is released because the cached node keeps its own key. The node moves to just
     * after the head and its last value is popped. An empty node returns null but stays in the
     * map.
     */
    public Object removeFromPool(Key key) {
        HashMap map = (HashMap) this.extra;
        LinkedNode node = (LinkedNode) map.get(key);
        if (node == null) {
            node = new LinkedNode(key);
            map.put(key, node);
        } else {
            key.release();
        }
        LinkedNode prevNode = node.prev;
        prevNode.next = node.next;
        node.next.prev = prevNode;
        // Moves the entry right after the head.
        node.prev = (LinkedNode) this.delegate;
        node.next = node.prev.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return node.values.remove(size - 1);
        }
        return null;
    }

    /**
     * New nodes go just before the head, the end that removeEldest scans first. Values are
     * appended, so the value added last is popped first.
     */
    public void put(Key key, Object object) {
        HashMap map = (HashMap) this.extra;
        LinkedNode node = (LinkedNode) map.get(key);
        if (node == null) {
            node = new LinkedNode(key);
            node.prev = node;
            // Links the new entry right before the head.
            LinkedNode head = (LinkedNode) this.delegate;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            map.put(key, node);
        } else {
            key.release();
        }
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(object);
    }

    /**
     * Walks backward from head.prev, unlinking each empty node, dropping it from the map and
     * releasing its key until one yields a value. Example: A empty, then B holding x, gives A
     * removed and x returned. It returns null once only the head is left.
     */
    public Object removeEldest() {
        LinkedNode head = (LinkedNode) this.delegate;
        LinkedNode node = head.prev;
        while (!node.equals(head)) {
            Object removed = null;
            ArrayList values = node.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = node.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            LinkedNode prevNode = node.prev;
            prevNode.next = node.next;
            node.next.prev = prevNode;
            Key key = node.key;
            ((HashMap) this.extra).remove(key);
            key.release();
            // The unlinked node still points to its old prev, so the walk continues toward the
            // head.
            node = node.prev;
        }
        return null;
    }

    /**
     * The argument order is swapped: the first object goes to extra and the second to delegate; z
     * is ignored.
     */
    public CameraRef(int i, Object delegate, Object extra, boolean z) {
        super();
        this.type = i;
        this.extra = delegate;
        this.delegate = extra;
    }

    public CameraRef(int i, Object delegate, Object extra) {
        super();
        this.type = i;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * Only the type is set; both slots stay null.
     */
    public CameraRef(int i, boolean z) {
        super();
        this.type = i;
    }

    /**
     * Type 27 holds the per-lifecycle cache used by getOrCreateManager.
     */
    public CameraRef(ManagerFactory managerFactory) {
        super();
        this.type = 27;
        this.delegate = new HashMap();
        this.extra = managerFactory;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 24: {
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode head = (LinkedNode) this.delegate;
                LinkedNode node = head.next;
                boolean found = false;
                while (!node.equals(head)) {
                    sb.append('{');
                    sb.append(node.key);
                    sb.append(':');
                    ArrayList values = node.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                    node = node.next;
                    found = true;
                }
                if (found) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            }
            case 25: {
                com.google.zxing.qrcode.encoder.c helper = ToStringHelpers.of(this);
                helper.c((StreamListener) this.delegate, "delegate");
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
