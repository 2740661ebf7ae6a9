/*
 * Runs one of many small, unrelated tasks on whichever thread executes it: gRPC stream-close
 * forwarding, submenu handling, shared-resource release, inset animation start, WorkManager
 * progress storage, ad loading, cache entry loading, measurement service calls, audio track
 * release and vision event logging. The object stores four untyped slots and an opCode, and run()
 * switches on the opCode, casting each slot to whatever that branch expects, so a caller must pair
 * each opCode with objects of matching types or the cast throws ClassCastException. Several
 * branches create further tasks; case 18 builds a TaskRunnable with opCode 23 and hands it to the
 * service client to run later.
 */
package io;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.zzbas;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzags;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzary;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzkz;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzpb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import io.grpc.internal.ClientStreamListener;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that carries up to four arguments; the task it performs is chosen by {@link #opCode}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); cases 0 to 27 are listed, and any other value, negative ones
     * included, falls to the default barcode logging branch.
     */
    public final int opCode;
    /**
     * Like first, second and third, this slot has no fixed meaning; each run() branch decides
     * which type it holds and what role it plays.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Assigns the slots in argument order target, first, second, third; the six-argument
     * constructor below takes target last instead.
     */
    public TaskRunnable(Object target, Object first, Object second, Object third, int opCode) {
        this.opCode = opCode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stamps the builder with the event type, reads its model name, and fills a new VipBinding
     * from the logger and a locale list cached statically, then passes the builder to logger.c.a;
     * the model name is read after setEventType, so that call comes first.
     */
    private final void logVkpEvent() {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.s1 logger = (com.google.android.gms.internal.mlkit_vision_internal_vkp.s1) this.first;
        EventBuilder builder = (EventBuilder) this.second;
        zzary eventType = (zzary) third;
        String tag = (String) target;
        // getClass() throws NullPointerException on a null logger, so a missing logger fails here
        // before the builder is touched.
        logger.getClass();
        builder.setEventType(eventType);
        String modelName = builder.zzc();
        VipBinding info = new VipBinding();
        info.appId = logger.a_2;
        info.appVersion = logger.b;
        zzkz languages;
        // Holding the class lock makes the null check and the store below one step, so threads
        // logging at once build the locale list only once and later events reuse the stored value.
        synchronized (com.google.android.gms.internal.mlkit_vision_internal_vkp.s1.class) {
            languages = com.google.android.gms.internal.mlkit_vision_internal_vkp.s1.i;
            if (languages == null) {
                // Locales come from the system resources, not from an app context, so they follow
                // the device setting.
                LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                Locales locales = new Locales(new LocaleSource(localeList));
                Object[] tags = new Object[4];
                int localeIndex = 0;
                int count = 0;
                // Copies each locale's language tag into tags in order, growing the array as
                // needed; count ends equal to the number of locales, which may be zero, giving an
                // empty list.
                while (localeIndex < locales.size()) {
                    Locale locale = locales.get(localeIndex);
                    Separator separator = Separators.DEFAULT;
                    String languageTag = locale.toLanguageTag();
                    // Throws NullPointerException if toLanguageTag returned null, so no null entry
                    // is stored.
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        // grow by half, at least to the next power of two above the current count
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // A very large length can make the sum wrap to a negative int; it is then
                        // clamped to Integer.MAX_VALUE so Arrays.copyOf gets a non-negative size.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = languageTag;
                    localeIndex++;
                    count = newCount;
                }
                // Only the first count entries are filled; slots beyond count stay null, which is
                // why count is passed along with the array.
                languages = zzkz.h(count, tags);
                com.google.android.gms.internal.mlkit_vision_internal_vkp.s1.i = languages;
            }
        }
        info.languages = languages;
        info.flag = Boolean.TRUE;
        info.modelName = modelName;
        info.tag = tag;
        // The value from k() is cast to String, so it must be a String whenever n() returns true.
        info.version = logger.f.n() ? (String) logger.f.k() : logger.d.a();
        info.level = 10;
        info.extra = logger.h;
        builder.setInfo(info);
        logger.c.a(builder);
    }

    /**
     * Gets a service proxy from the client, sends the request through one of two transaction
     * codes, and completes the future with a CacheEntry wrapping a stream over the reply. Every
     * failure, whether fetching the service, an empty entry, an empty stream, IOException or
     * RemoteException, logs, fails the future and disconnects holder's connection; the success
     * path leaves the connection open, and the stream is built with holder.
     */
    private final void loadCacheEntry() {
        RemoteHolder holder = (RemoteHolder) this.first;
        CacheClient client = (CacheClient) this.second;
        PendingResult result = (CacheRequestFuture) target;
        RemoteProxy service;
        boolean useNewApi;
        Exception error;
        try {
            // declares the checked exceptions that the calls below may throw
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (RemoteException) null;
            }
            // Both calls may throw IOException or RemoteException; either makes the future fail
            // before any request is sent.
            service = (CacheServiceProxy) client.getService();
            useNewApi = client.supportsNewApi();
        } catch (IOException ex) {
            error = ex;
            Logger3.logErrorWithThrowable("Unable to obtain a cache service instance.", error);
            result.setException(error);
            CacheConnection.disconnect((CacheConnection) holder.connection);
            return;
        } catch (RemoteException ex) {
            error = ex;
            Logger3.logErrorWithThrowable("Unable to obtain a cache service instance.", error);
            result.setException(error);
            CacheConnection.disconnect((CacheConnection) holder.connection);
            return;
        }
        zzbav request = (zzbav) third;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            zzbas entry;
            // The flag read above picks transaction code 2 or 1; both branches write the same
            // request and read the reply back as a zzbas.
            if (useNewApi) {
                Parcel data = service.obtainData();
                ParcelUtils.writeParcelable(data, request);
                Parcel reply = service.transact(data, 2);
                entry = (zzbas) ParcelUtils.readParcelable(reply, zzbas.CREATOR);
                // The reply parcel is recycled once the entry has been read out of it, so it is
                // not reused afterwards.
                reply.recycle();
            } else {
                Parcel data = service.obtainData();
                ParcelUtils.writeParcelable(data, request);
                Parcel reply = service.transact(data, 1);
                entry = (zzbas) ParcelUtils.readParcelable(reply, zzbas.CREATOR);
                reply.recycle();
            }
            // If h0() returns false no stream is opened; the future fails with a RuntimeException
            // and the connection is dropped right away.
            if (!entry.h0()) {
                result.setException(new RuntimeException("No entry contents."));
                CacheConnection.disconnect((CacheConnection) holder.connection);
                return;
            }
            PushbackParcelInputStream stream = new PushbackParcelInputStream(holder, entry.i());
            // Probes one byte: -1 means the stream is empty, and the IOException thrown jumps to
            // the shared failure path below.
            int read = stream.read();
            if (read == -1) {
                throw new IOException("Unable to read from cache.");
            }
            // The probed byte is pushed back, so whoever reads the CacheEntry's stream still gets
            // the data from its first byte.
            stream.unread(read);
            boolean firstFlag;
            // These two fields are read while holding the entry's monitor, matching any code that
            // writes them under the same lock.
            synchronized (entry) {
                firstFlag = entry.b;
                zzbas sameEntry = entry;
            }
            boolean secondFlag = entry.s0();
            long timestamp;
            synchronized (entry) {
                timestamp = entry.d;
                zzbas sameEntry = entry;
            }
            boolean thirdFlag = entry.p0();
            // Completing the future hands the stream to the caller; the connection is not closed
            // here.
            result.set(new CacheEntry(stream, firstFlag, secondFlag, timestamp, thirdFlag));
            return;
        } catch (IOException ex) {
            error = ex;
        } catch (RemoteException ex) {
            error = ex;
        }
        // Shared end for an IOException or RemoteException thrown while transacting or probing the
        // stream.
        Logger3.logErrorWithThrowable("Unable to obtain a cache service instance.", error);
        result.setException(error);
        CacheConnection.disconnect((CacheConnection) holder.connection);
    }

    /**
     * Holding reference's monitor, asks the connected measurement service for trigger URIs,
     * passing a callback built on reference; a null service is logged as not connected.
     */
    private final void requestTriggerUris() {
        ServiceClient client = (ServiceClient) this.first;
        AtomicReference reference = (AtomicReference) this.second;
        zzr appInfo = (zzr) third;
        Bundle options = (Bundle) target;
        synchronized (reference) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                MeasurementService service = client.service;
                // A null service field means no connection exists, so nothing is sent.
                if (service != null) {
                    service.zzr(appInfo, options, new TriggerUriCallback(reference));
                    // Called only after zzr returns without throwing.
                    client.onServiceUsed();
                    return;
                }
                ServiceLog log = ((MeasurementHost) client.host).log;
                // checkLogger runs before log is used, so a missing logger fails at this call
                // rather than later.
                MeasurementHost.checkLogger(log);
                log.error.log("Failed to request trigger URIs; not connected to service");
                return;
            } catch (RemoteException ex) {
                ServiceLog log = ((MeasurementHost) client.host).log;
                MeasurementHost.checkLogger(log);
                log.error.logWith(ex, "Failed to request trigger URIs; remote exception");
                // Wakes threads waiting on reference, since no callback will arrive once the
                // remote call has failed.
                reference.notifyAll();
                return;
            }
        }
    }

    /**
     * Same pattern as requestTriggerUris, but calls zzo with the upload data and a callback that
     * also receives the client.
     */
    private final void requestUploadBatches() {
        ServiceClient client = (ServiceClient) this.first;
        AtomicReference reference = (AtomicReference) this.second;
        zzr appInfo = (zzr) third;
        zzpc uploadData = (zzpc) target;
        synchronized (reference) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                MeasurementService service = client.service;
                if (service != null) {
                    service.zzo(appInfo, uploadData, new UploadBatchCallback(client, reference));
                    client.onServiceUsed();
                    return;
                }
                ServiceLog log = ((MeasurementHost) client.host).log;
                MeasurementHost.checkLogger(log);
                log.error.log("[sgtm] Failed to get upload batches; not connected to service");
                return;
            } catch (RemoteException ex) {
                ServiceLog log = ((MeasurementHost) client.host).log;
                MeasurementHost.checkLogger(log);
                log.error.logWith(ex, "[sgtm] Failed to get upload batches; remote exception");
                reference.notifyAll();
                return;
            }
        }
    }

    /**
     * Flushes and releases the track; the finally block runs even if either call throws, so the
     * listener post and the counter decrement below happen on every path.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.first;
        AudioListener listener = (AudioListener) this.second;
        Handler handler = (Handler) third;
        AudioSession session = (AudioSession) target;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Posts only when a listener exists and the handler's thread is still alive; the post
            // carries a ListenerTask with code 13 holding the listener and session.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ListenerTask(13, listener, session));
            }
            // Decrement and zero test happen under one lock, so exactly one caller sees zero and
            // shuts down and clears the object in a0.
            synchronized (com.google.android.gms.internal.ads.n8.Z) {
                if (--com.google.android.gms.internal.ads.n8.b0 == 0) {
                    com.google.android.gms.internal.ads.n8.a0.shutdown();
                    com.google.android.gms.internal.ads.n8.a0 = null;
                }
            }
        }
    }

    /**
     * Same steps as logVkpEvent, for the object-detection logger: stores the event data in the
     * event's options, takes the model name from them, and reaches the logger through logger.c.a.
     */
    private final void logObjectDetectionEvent() {
        com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n logger = (com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n) this.first;
        LogEvent event = (LogEvent) this.second;
        zzpb eventData = (zzpb) third;
        String tag = (String) target;
        logger.getClass();
        EventOptions options = (EventOptions) event.options;
        options.event = eventData;
        ModelInfo model = (ModelInfo) options.model;
        String modelName;
        // Example: a null model, a null name or an empty name all give modelName "NA"; a name "m1"
        // is used as is.
        if (model == null || (modelName = model.name) == null || modelName.isEmpty()) {
            modelName = "NA";
        }
        VipBinding info = new VipBinding();
        info.appId = logger.a_2;
        info.appVersion = logger.b;
        zzaq languages;
        synchronized (com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n.class) {
            languages = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n.k;
            if (languages == null) {
                LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                Locales locales = new Locales(new LocaleSource(localeList));
                Object[] tags = new Object[4];
                int localeIndex = 0;
                int count = 0;
                while (localeIndex < locales.size()) {
                    Locale locale = locales.get(localeIndex);
                    Separator separator = Separators.DEFAULT;
                    String languageTag = locale.toLanguageTag();
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        // Growth is computed by Capacity.grow from the current length and the
                        // needed count instead of inline.
                        tags = Arrays.copyOf(tags, Capacity.grow(length, newCount));
                    }
                    tags[count] = languageTag;
                    localeIndex++;
                    count = newCount;
                }
                languages = zzaq.h(count, tags);
                com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n.k = languages;
            }
        }
        info.languages = languages;
        info.flag = Boolean.TRUE;
        info.modelName = modelName;
        info.tag = tag;
        info.version = logger.f.n() ? (String) logger.f.k() : logger.d.a();
        info.level = 10;
        info.extra = logger.h;
        event.info = info;
        logger.c.a(event);
    }

    /**
     * The locals declared before the switch are shared: available feeds case 9's state check,
     * bundledData and result are used by cases 9 and 23, and index starts the default branch's
     * locale loop at 0.
     */
    @Override
    public final void run() {
        // Never changed, so case 9's check reduces to whether holder.current is non-null.
        boolean available = true;
        byte[] bundledData = null;
        Object result = null;
        int index = 0;
        switch (opCode) {
            case 0:
                ((StreamCloser) target).closed((Status) this.first, (ClientStreamListener.RpcProgress) this.second, (Metadata) third);
                return;
            case 1:
                {
                    // When info is non-null, closeImmediately is set true only around closing that
                    // menu and reset right after; the submenu is then passed to the menu builder
                    // only if the item is enabled and has a submenu.
                    SubMenuInfo info = (SubMenuInfo) this.first;
                    if (info != null) {
                        HoverCallback callback = (HoverCallback) target;
                        ((CascadingPopup) callback.popup).closeImmediately = true;
                        info.menu.c(false);
                        ((CascadingPopup) callback.popup).closeImmediately = false;
                    }
                    MenuEntry item = (MenuEntry) this.second;
                    if (item.isEnabled() && item.hasSubMenu()) {
                        ((MenuBuilder) third).q(item, null, 4);
                    }
                    return;
                }
            case 2:
                {
                    // Forwards the close to the listener the deferred stream delegates to, in the
                    // same argument order.
                    ClientListener listener = (ClientListener) ((DeferredStream) target).delegate;
                    ClientStreamListener.RpcProgress progress = (ClientStreamListener.RpcProgress) this.second;
                    Metadata trailers = (Metadata) third;
                    listener.closed((Status) this.first, progress, trailers);
                    return;
                }
            case 3:
                {
                    RetryingStream stream = (RetryingStream) target;
                    // The flag is set before the listener runs, so code reached from inside
                    // closed() already sees the stream as closed.
                    stream.listenerClosed = true;
                    ClientListener listener = stream.listener;
                    ClientStreamListener.RpcProgress progress = (ClientStreamListener.RpcProgress) this.second;
                    Metadata trailers = (Metadata) third;
                    listener.closed((Status) this.first, progress, trailers);
                    return;
                }
            case 4:
                // The refCount check runs under the SharedResources lock, so an instance whose
                // count has risen above zero again is left alone.
                synchronized ((SharedResources) target) {
                    if (((ResourceInstance) this.first).refCount == 0) {
                        try {
                            ((ResourceFactory) this.second).close(third);
                        } finally {
                            ((SharedResources) target).instances.remove((ResourceFactory) this.second);
                            if (((SharedResources) target).instances.isEmpty()) {
                                ((SharedResources) target).destroyer.shutdown();
                                ((SharedResources) target).destroyer = null;
                            }
                        }
                    }
                }
                return;
            case 5:
                {
                    InsetsSnapshot insets = (InsetsSnapshot) this.second;
                    InsetsBounds bounds = (InsetsBounds) third;
                    // The start callback is dispatched before the animator starts, so the view
                    // sees the start before any animation frame.
                    InsetsHelper.dispatchStart((View) this.first, insets, bounds);
                    ((ValueAnimator) target).start();
                    return;
                }
            case 6:
                {
                    // Stores progress for a work id and completes the future. database and
                    // workDatabase are the same object under two types; c() is called before the
                    // try and n() on every path after it, while q() runs only after the future is
                    // completed successfully.
                    androidx.work.impl.utils.futures.b future = (androidx.work.impl.utils.futures.b) third;
                    UUID workId = (UUID) this.first;
                    String id = workId.toString();
                    WorkLogger logger = WorkLogger.get();
                    String tag = ProgressUpdater.TAG;
                    workId.toString();
                    WorkData data = (WorkData) this.second;
                    Objects.toString(data);
                    logger.debug();
                    ProgressUpdater updater = (ProgressUpdater) target;
                    androidx.room.e database = updater.workDatabase;
                    WorkDatabase workDatabase = updater.workDatabase;
                    database.c();
                    try {
                        WorkRecord record = workDatabase.x().i(id);
                        // A missing record throws inside the try, so the catch below fails the
                        // future with this message instead of letting it escape.
                        if (record == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Only RUNNING work gets its progress inserted; other states log a warning
                        // and still complete the future with null.
                        if (record.state == WorkInfo.State.RUNNING) {
                            WorkProgress progress = new WorkProgress(id, data);
                            ObjectHolder progressDao = workDatabase.w();
                            androidx.room.e progressDatabase = (WorkDatabase_Impl) progressDao.host;
                            progressDatabase.b();
                            // The insert runs inside its own c()/q()/n() sequence, with n() in a
                            // finally so it runs even when the insert throws.
                            progressDatabase.c();
                            try {
                                ((InsertAdapter) progressDao.helper).insert(progress);
                                progressDatabase.q();
                            } finally {
                                progressDatabase.n();
                            }
                        } else {
                            WorkLogger.get().warning();
                        }
                        future.k(null);
                        workDatabase.q();
                    } catch (Throwable ex) {
                        try {
                            Throwable[] errors = {ex};
                            WorkLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", errors);
                            future.l(ex);
                        } catch (Throwable inner) {
                            workDatabase.n();
                            throw inner;
                        }
                    }
                    workDatabase.n();
                    return;
                }
            case 7:
                {
                    Context context = (Context) this.first;
                    String adUnitId = (String) this.second;
                    AdRequestHolder requestHolder = (AdRequestHolder) third;
                    InterstitialLoadCallback callback = (InterstitialLoadCallback) target;
                    // An IllegalStateException from construction or load is reported with the
                    // "InterstitialAd.load" label instead of propagating; other exceptions still
                    // propagate.
                    try {
                        new InterstitialLoader(context, adUnitId).load(requestHolder.request, callback);
                    } catch (IllegalStateException ex) {
                        PushMetrics.forContext(context).report("InterstitialAd.load", ex);
                    }
                    return;
                }
            case 8:
                {
                    AdapterInitializer initializer = (AdapterInitializer) this.first;
                    String adapterName = (String) this.second;
                    AdapterService service = (AdapterService) third;
                    zzbyy params = (zzbyy) target;
                    AdapterRegistry registry = initializer.registry;
                    // The registry is initialised before its name set is read, and the read holds
                    // registry.lock.
                    registry.ensureInitialized();
                    boolean contains;
                    synchronized (registry.lock) {
                        contains = registry.names.contains(adapterName);
                    }
                    // zzf is called only for names not yet in the registry and only when the
                    // initializer is not blocked.
                    if (!contains && !initializer.isBlocked()) {
                        service.zzf(ObjectWrapper.wrap(initializer.context), params, null);
                    }
                    return;
                }
            case 9:
                {
                    AllowlistFetcher fetcher = (AllowlistFetcher) this.first;
                    String key = (String) this.second;
                    RequestTrace trace = (RequestTrace) third;
                    ResultCallback callback = (ResultCallback) target;
                    fetcher.getClass();
                    try {
                        Exception error;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // A cache hit returns at once with the cached value; the finally block
                            // still finishes and logs the trace.
                            com.google.android.gms.internal.mlkit_vision_internal_vkp.g4 cached = fetcher.cache.lookup(key, trace, fetcher.config);
                            if (cached != null) {
                                callback.onSuccess(cached);
                                return;
                            }
                            TimePoint startTime = TimeSource.now();
                            ServiceStub stub;
                            // Loading and reading the current connection happen under
                            // fetcher.lock; checkState fails when holder.current is null, so a
                            // request is never built without a stub.
                            synchronized (fetcher.lock) {
                                fetcher.holder.ensureLoaded();
                                ObjectHolder holder = fetcher.holder;
                                Checks.checkState((ConnectionState) holder.current == null ? false : available);
                                stub = (ServiceStub) ((ConnectionState) holder.current).stub;
                            }
                            com.google.android.gms.internal.mlkit_vision_internal_vkp.r1 settings = fetcher.settings;
                            EventLogger logger = fetcher.logger;
                            com.google.android.gms.internal.mlkit_vision_internal_vkp.p1 request = new com.google.android.gms.internal.mlkit_vision_internal_vkp.p1(trace,
                                    key, startTime, stub, settings, logger);
                            // When the backoff run fails a failure event is recorded and result
                            // stays null, so onSuccess receives null instead of onFailure being
                            // called.
                            if (!BackoffRunner.execute(request)) {
                                zzags failure = zzags.RPC_EXPONENTIAL_BACKOFF_FAILED;
                                trace.events.record(failure);
                            } else {
                                com.google.android.gms.internal.mlkit_vision_internal_vkp.g4 fetched = request.a;
                                result = fetched;
                                // A fetched value is stored in the cache under the same key before
                                // the callback sees it, so a later lookup for that key can hit.
                                fetcher.cache.store(fetched, key, trace);
                            }
                            callback.onSuccess(result);
                            return;
                        } catch (IOException ex) {
                            error = ex;
                        } catch (InterruptedException ex) {
                            error = ex;
                        }
                        // Reached only on IOException or InterruptedException; the error is
                        // recorded on the trace and passed to onFailure.
                        zzags failure = zzags.RPC_ERROR;
                        trace.events.record(failure);
                        callback.onFailure(error);
                    } finally {
                        // Runs on every path, including a cache hit and an exception, so each call
                        // finishes and logs its trace once.
                        trace.finish();
                        EventLogger logger = fetcher.logger;
                        logger.getClass();
                        logger.logTrace(trace, zzary.ACCELERATION_ALLOWLIST_GET);
                    }
                    return;
                }
            case 10:
                logVkpEvent();
                return;
            case 11:
                {
                    Context context = (Context) this.first;
                    String adUnitId = (String) this.second;
                    AdRequestHolder requestHolder = (AdRequestHolder) third;
                    RewardedInterstitialLoadCallback callback = (RewardedInterstitialLoadCallback) target;
                    try {
                        // Same handling as case 7, reported as "RewardedInterstitialAd.load".
                        new RewardedInterstitialLoader(context, adUnitId).load(requestHolder.request, callback);
                    } catch (IllegalStateException ex) {
                        PushMetrics.forContext(context).report("RewardedInterstitialAd.load", ex);
                    }
                    return;
                }
            case 12:
                {
                    Context context = (Context) this.first;
                    String adUnitId = (String) this.second;
                    AdRequestHolder requestHolder = (AdRequestHolder) third;
                    AbstractHandler callback = (AbstractHandler) target;
                    try {
                        RequestParcel request = requestHolder.request;
                        // The loader takes the request and callback in its constructor; an
                        // IllegalStateException is reported as "AppOpenAd.load".
                        new AppOpenLoader(context, adUnitId, request, callback).load();
                    } catch (IllegalStateException ex) {
                        PushMetrics.forContext(context).report("AppOpenAd.load", ex);
                    }
                    return;
                }
            case 13:
                loadCacheEntry();
                return;
            case 14:
                {
                    Context context = (Context) this.first;
                    String adUnitId = (String) this.second;
                    AdRequestHolder requestHolder = (AdRequestHolder) third;
                    RewardedLoadCallback callback = (RewardedLoadCallback) target;
                    try {
                        // Same handling as case 7, reported as "RewardedAd.load".
                        new RewardedLoader(context, adUnitId).load(requestHolder.request, callback);
                    } catch (IllegalStateException ex) {
                        PushMetrics.forContext(context).report("RewardedAd.load", ex);
                    }
                    return;
                }
            case 15:
                {
                    AdRenderer renderer = ((AdSession) this.first).renderer;
                    // Calls the static render with the config, third slot and listener taken from
                    // the remaining slots.
                    AdRenderer.render((RenderConfig) this.second, (com.google.android.gms.internal.ads.o3) third, (RenderListener) target);
                    return;
                }
            case 16:
                {
                    zzpc uploadData = (zzpc) third;
                    MeasurementCallback callback = (MeasurementCallback) target;
                    // Forwards the slots to the static binder method, with the binder first.
                    MeasurementBinder.zzd((MeasurementBinder) this.first, (String) this.second, uploadData, callback);
                    return;
                }
            case 17:
                {
                    String appId = (String) third;
                    zzr appInfo = (zzr) target;
                    MeasurementBinder.zzI((MeasurementBinder) this.first, (Bundle) this.second, appId, appInfo);
                    return;
                }
            case 18:
                {
                    // Must run on the worker thread after the client is initialised; both checks
                    // come before any service access.
                    ServiceClient client = ((AppMeasurementDynamiteService) target).a.getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    MeasurementHost host = (MeasurementHost) client.host;
                    HostComponent component = host.utils;
                    MeasurementHost.checkComponent(component);
                    int availability = com.google.android.gms.common.b.b.c(((MeasurementHost) component.host).context, 12451000);
                    BundleReceiver receiver = (BundleReceiver) this.first;
                    // A nonzero availability result sends an empty byte array at once, so the
                    // receiver still gets an answer when the service is unavailable.
                    if (availability != 0) {
                        ServiceLog log = host.log;
                        MeasurementHost.checkLogger(log);
                        log.info.log("Not bundling data. Service unavailable or out of date");
                        MeasurementUtils utils = host.utils;
                        MeasurementHost.checkComponent(utils);
                        utils.sendBundle(receiver, new byte[0]);
                    } else {
                        zzbh event = (zzbh) this.second;
                        String appId = (String) third;
                        // Example: the new task has target client, first event, second appId,
                        // third receiver and opCode 23, exactly the slots case 23 reads back.
                        client.runOnService(new TaskRunnable(client, event, appId, receiver, 23));
                    }
                    return;
                }
            case 19:
                {
                    ServiceClient client = ((MeasurementHost) ((com.google.android.gms.measurement.internal.b) target).b_2).getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    zzr appInfo = client.buildAppInfo(false);
                    AtomicReference reference = (AtomicReference) this.first;
                    String appId = (String) this.second;
                    String origin = (String) third;
                    // Builds the app info first, then queues a ServiceTask with code 7 carrying
                    // the reference, id and origin.
                    client.runOnService(new ServiceTask(client, reference, appId, origin, appInfo, 7));
                    return;
                }
            case 20:
                requestTriggerUris();
                return;
            case 21:
                requestUploadBatches();
                return;
            case 22:
                {
                    ServiceClient client = ((AppMeasurementDynamiteService) target).a.getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    zzr appInfo = client.buildAppInfo(false);
                    String origin = (String) third;
                    BundleReceiver receiver = (BundleReceiver) this.first;
                    String appId = (String) this.second;
                    // Like case 19, but queues a ServiceTask with code 8 that carries the receiver
                    // in place of a reference.
                    client.runOnService(new ServiceTask(client, appId, origin, appInfo, receiver, 8));
                    return;
                }
            case 23:
                {
                    BundleReceiver receiver = (BundleReceiver) third;
                    ServiceClient client = (ServiceClient) target;
                    MeasurementHost host = (MeasurementHost) client.host;
                    // The receiver gets exactly one sendBundle call on each path: the service's
                    // bytes on success, null when not connected or after a RemoteException, and
                    // whatever bundledData holds before any other throwable is rethrown.
                    sendBlock: {
                        try {
                            try {
                                MeasurementService service = client.service;
                                if (service != null) {
                                    bundledData = service.zzD((zzbh) this.first, (String) this.second);
                                    result = bundledData;
                                    client.onServiceUsed();
                                    // Leaving the labeled block jumps to the final send with the
                                    // bytes just received.
                                    break sendBlock;
                                }
                                ServiceLog log = host.log;
                                MeasurementHost.checkLogger(log);
                                log.error.log("Discarding data. Failed to send event to service to bundle");
                            } catch (RemoteException ex) {
                                ServiceLog log = host.log;
                                MeasurementHost.checkLogger(log);
                                log.error.logWith(ex, "Failed to send event to the service to bundle");
                                // bundledData is still null here, so the final send passes null.
                                break sendBlock;
                            }
                        } catch (Throwable ex) {
                            MeasurementUtils utils = host.utils;
                            MeasurementHost.checkComponent(utils);
                            utils.sendBundle(receiver, bundledData);
                            throw ex;
                        }
                        MeasurementUtils utils = host.utils;
                        MeasurementHost.checkComponent(utils);
                        // Reached only when no service was connected.
                        utils.sendBundle(receiver, null);
                        return;
                    }
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.checkComponent(utils);
                    utils.sendBundle(receiver, bundledData);
                    return;
                }
            case 24:
                {
                    com.google.android.gms.measurement.internal.d scheduler = (com.google.android.gms.measurement.internal.d) ((ScheduledEvent) target).source;
                    MeasurementUtils utils = scheduler.b();
                    // getClass() throws NullPointerException if q() returned null, before the time
                    // is read.
                    scheduler.q().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Builds an event with origin "auto" stamped with the current wall-clock time,
                    // then passes it with the first slot to scheduler.r.
                    zzbh event = utils.createEvent((String) this.second, (Bundle) third, "auto", currentTimeMillis, false);
                    Checks.checkNotNull(event);
                    scheduler.r(event, (String) this.first);
                    return;
                }
            case 25:
                releaseAudioTrack();
                return;
            case 26:
                {
                    com.google.android.gms.ads.nonagon.signalgeneration.a signals = (com.google.android.gms.ads.nonagon.signalgeneration.a) this.first;
                    SignalBundle signalBundle = (SignalBundle) this.second;
                    // The third slot's deque is handled with "to" before the target's deque with
                    // "of", both against the same signal bundle.
                    signals.d(signalBundle, (ArrayDeque) third, "to");
                    signals.d(signalBundle, (ArrayDeque) target, "of");
                    return;
                }
            case 27:
                logObjectDetectionEvent();
                return;
            default:
                {
                    // Same logging steps as logObjectDetectionEvent for the barcode logger, but
                    // the locale list is built through an m builder instead of a manually grown
                    // array.
                    com.google.android.gms.internal.mlkit_vision_barcode.u logger = (com.google.android.gms.internal.mlkit_vision_barcode.u) this.first;
                    LogEvent event = (LogEvent) this.second;
                    zzrc eventData = (zzrc) third;
                    String tag = (String) target;
                    logger.getClass();
                    BarcodeEventOptions options = (BarcodeEventOptions) event.options;
                    options.event = eventData;
                    BarcodeModelInfo model = (BarcodeModelInfo) options.model;
                    String modelName;
                    // A non-empty model name is checked and used; a null model, null name or empty
                    // name gives "NA".
                    if (model != null && (modelName = model.name) != null && !modelName.isEmpty()) {
                        Checks.checkNotNull(modelName);
                    } else {
                        modelName = "NA";
                    }
                    VipBinding info = new VipBinding();
                    info.appId = logger.a_2;
                    info.appVersion = logger.b;
                    zzcs languages;
                    synchronized (com.google.android.gms.internal.mlkit_vision_barcode.u.class) {
                        languages = com.google.android.gms.internal.mlkit_vision_barcode.u.k;
                        if (languages == null) {
                            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                            Locales locales = new Locales(new LocaleSource(localeList));
                            com.google.android.gms.internal.mlkit_vision_barcode.m builder = new com.google.android.gms.internal.mlkit_vision_barcode.m();
                            // index was set to 0 at the start of run(), so the loop covers every
                            // locale.
                            for (; index < locales.size(); index++) {
                                Locale locale = locales.get(index);
                                Separator separator = Separators.DEFAULT;
                                builder.a(locale.toLanguageTag());
                            }
                            languages = builder.c();
                            com.google.android.gms.internal.mlkit_vision_barcode.u.k = languages;
                        }
                    }
                    info.languages = languages;
                    info.flag = Boolean.TRUE;
                    info.modelName = modelName;
                    info.tag = tag;
                    info.version = logger.f.n() ? (String) logger.f.k() : logger.d.a();
                    info.level = 10;
                    info.extra = logger.h;
                    event.info = info;
                    logger.c.a(event);
                    return;
                }
        }
    }

    /**
     * The unused-looking boolean only separates this signature from the five-argument one, letting
     * callers pass target last; the fields end up the same either way.
     */
    public TaskRunnable(Object first, Object second, Object third, Object target, int opCode, boolean reordered) {
        this.opCode = opCode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = target;
    }
}
