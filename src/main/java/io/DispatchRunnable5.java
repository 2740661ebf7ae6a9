/*
 * Runs one of many small, unrelated jobs chosen by the int type fixed at construction, working
 * mostly on static state held by other classes. Jobs include pushing the system xdpi into the
 * DisplayMetrics held by Resources objects through a reflectively built field cache, pruning
 * registered scheduled executors, firing a one-shot callback, creating an MD5 digest behind a
 * latch, bumping a ping counter, and an ad visibility pass. That pass sorts live ad sessions into
 * visible and hidden, builds JSON view state, queues it on a serial publishing queue, resets its
 * per-pass collections and reports the device lock state.
 */
package io;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 18 have their own cases, several of them empty, and
     * any other value falls to default, which bumps the ping counter just as type 7 does.
     */
    public final int type;

    public DispatchRunnable5(int i) {
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // Copy the system xdpi into every DisplayMetrics held by the Resources object
                Resources system = Resources.getSystem();
                float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
                system.getDisplayMetrics().xdpi = xdpi;
                // The application's own Resources gets the same system xdpi, so its metrics match
                // the system's even before the reflective pass below.
                AppContextHolder.get().getResources().getDisplayMetrics().xdpi = xdpi;
                // metricsFields is filled only on the first run: while it is null, the runtime
                // class of the system Resources and its superclasses are scanned for
                // DisplayMetrics fields, and later runs just rewrite the cached fields.
                ArrayList arrayList = DisplayMetricsPatcher.metricsFields;
                if (arrayList == null) {
                    DisplayMetricsPatcher.metricsFields = new ArrayList();
                    Class<?> cls = system.getClass();
                    Field[] declaredFields = cls.getDeclaredFields();
                    while (true) {
                        if (declaredFields == null || declaredFields.length <= 0) {
                            break;
                        }
                        for (Field field : declaredFields) {
                            // isAssignableFrom also admits fields declared as a supertype such as
                            // Object; if such a field holds something else, the cast below throws
                            // ClassCastException, the catch swallows it, and the field is neither
                            // cached nor changed.
                            if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                                // Lets get() read non-public fields; without it those reads throw
                                // IllegalAccessException, the catch hides it, and the field is
                                // skipped.
                                field.setAccessible(true);
                                DisplayMetrics displayMetrics = null;
                                try {
                                    displayMetrics = (DisplayMetrics) field.get(system);
                                } catch (Exception ignored) {
                                }
                                // Only fields that hold a non-null DisplayMetrics during this
                                // first scan are cached; a field that is null now is never looked
                                // at again on later runs.
                                if (displayMetrics != null) {
                                    DisplayMetricsPatcher.metricsFields.add(field);
                                    displayMetrics.xdpi = xdpi;
                                }
                            }
                        }
                        // Moving to the superclass picks up fields declared by ancestors; the scan
                        // ends with return once getSuperclass() yields null.
                        cls = cls.getSuperclass();
                        if (cls == null) {
                            return;
                        }
                        declaredFields = cls.getDeclaredFields();
                    }
                } else {
                    // Each cached field is read again on every run because the object it holds may
                    // have been replaced since the scan; a failed read skips that field without
                    // stopping the others.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        try {
                            DisplayMetrics cachedMetrics = (DisplayMetrics) ((Field) it.next()).get(system);
                            if (cachedMetrics != null) {
                                cachedMetrics.xdpi = xdpi;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
            case 1:
                try {
                    int apiLevel = TraceSupport.apiLevel;
                    // The finally below ends this trace section even when loading throws, keeping
                    // beginSection and endSection paired on this thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.isConfigured()) {
                        EmojiLoader.get().load();
                    }
                } finally {
                    int apiLevelAfter = TraceSupport.apiLevel;
                    Trace.endSection();
                }
                return;
            case 2:
                return;
            case 3: {
                // Iterating a copy of the key set lets the loop remove shut-down executors from
                // the map without disturbing the iteration.
                Iterator it = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet()).iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                    // A shut-down executor leaves the registry; a live one has its cancelled tasks
                    // removed from its work queue by purge().
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        executor.purge();
                    }
                }
                return;
            }
            case 4: {
                // The callback is held through a Reference, so its referent may already be gone;
                // it is invoked at most once per stored reference.
                Reference reference = CallbackRegistry.pendingCallback;
                if (reference != null) {
                    PendingCallback callback = (PendingCallback) reference.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                    // Cleared even when the referent was gone, so later runs do nothing until a
                    // new reference is stored; if invoke() throws, the field stays set.
                    CallbackRegistry.pendingCallback = null;
                }
                return;
            }
            case 5:
                return;
            case 6:
                try {
                    // initLatch is counted down on each exit path: after success, after
                    // NoSuchAlgorithmException (digest keeps its previous value), and before any
                    // other Throwable is rethrown, so threads waiting on the latch are released.
                    Md5Provider.digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException ignored) {
                } catch (Throwable th) {
                    Md5Provider.initLatch.countDown();
                    throw th;
                }
                Md5Provider.initLatch.countDown();
                return;
            case 7:
                PingStats.counter.incrementAndGet();
                return;
            case 8:
                DebugLog.debug("Pinged SB successfully.");
                return;
            case 9:
                // Stops the message loop of the thread running this; on a thread without a Looper,
                // myLooper() returns null and this throws NullPointerException.
                Looper.myLooper().quit();
                return;
            case 10:
                SdkRuntime.instance.eventBus.post(SignalEvent.INSTANCE);
                return;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return;
            case 16: {
                // One visibility pass: classify each session, publish hidden sessions one by one
                // and visible ones together (or an empty state), then reset the per-pass
                // collections and refresh the lock state.
                ViewTreeWalker walker = ViewTreeWalker.INSTANCE;
                walker.getClass();
                // Walk results cached by the previous pass are dropped first, so states built
                // below reflect only the current view tree.
                walker.cachedStates.clear();
                Iterator registeredSessions = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions).iterator();
                while (registeredSessions.hasNext()) {
                    registeredSessions.next();
                }
                walker.startNanos = System.nanoTime();
                final PushMetrics metrics = walker.pushMetrics;
                metrics.getClass();
                final AdSessionRegistry registry = AdSessionRegistry.INSTANCE;
                // These collections belong to metrics and are reused across passes rather than
                // recreated; the pass relies on them being empty on entry, which the clearing at
                // the end of this branch provides.
                final HashMap friendlyViews = (HashMap) metrics.friendlyViews;
                final HashMap adViews = (HashMap) metrics.adViews;
                final HashSet checkedViews = (HashSet) metrics.checkedViews;
                final HashSet pipSessions = (HashSet) metrics.pipSessions;
                final HashMap hiddenAdViews = (HashMap) metrics.hiddenAdViews;
                final HashMap hiddenReasons = (HashMap) metrics.hiddenReasons;
                final HashSet visibleSessions = (HashSet) metrics.visibleSessions;
                final HashSet hiddenSessions = (HashSet) metrics.hiddenSessions;
                // With no registry nothing is classified, both session sets stay empty, and the
                // branch queues the empty-state task.
                if (registry != null) {
                    for (AdSession session : (Collection<AdSession>) Collections.unmodifiableCollection(registry.sessions)) {
                        View view = (View) session.adViewRef.get();
                        // Sessions not yet started or already finished are skipped and appear in
                        // neither set, so no state is published for them.
                        if (session.started && !session.finished) {
                            final String sessionId = session.id;
                            if (view != null) {
                                Context context = view.getContext();
                                Activity activity;
                                // Unwraps ContextWrapper layers through getBaseContext() until an
                                // Activity appears; a context that is not a ContextWrapper gives
                                // null. Example: a ContextThemeWrapper around an Activity resolves
                                // to that Activity after one step.
                                while (true) {
                                    if (!(context instanceof ContextWrapper)) {
                                        activity = null;
                                        break;
                                    } else if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        break;
                                    } else {
                                        context = ((ContextWrapper) context).getBaseContext();
                                    }
                                }
                                // Sessions in picture-in-picture mode are recorded, and below they
                                // are still walked for a hidden reason even when focus is marked
                                // lost.
                                boolean inPictureInPicture = activity != null && activity.isInPictureInPictureMode();
                                if (inPictureInPicture) {
                                    pipSessions.add(sessionId);
                                }
                                String reason = null;
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                } else {
                                    // focusLostViews is weakly keyed and not cleared at the end,
                                    // so entries persist across passes. With window focus the
                                    // entry is removed; a view first seen without focus is stored
                                    // as FALSE and still walked; only a stored TRUE gives
                                    // noWindowFocus, and picture-in-picture overrides even that.
                                    WeakHashMap focusLostViews = (WeakHashMap) metrics.focusLostViews;
                                    Boolean lostFocus;
                                    if (view.hasWindowFocus()) {
                                        focusLostViews.remove(view);
                                        lostFocus = Boolean.FALSE;
                                    } else if (focusLostViews.containsKey(view)) {
                                        lostFocus = (Boolean) focusLostViews.get(view);
                                    } else {
                                        lostFocus = Boolean.FALSE;
                                        focusLostViews.put(view, lostFocus);
                                    }
                                    if (!lostFocus || inPictureInPicture) {
                                        // Walk up the hierarchy until some ancestor reports why the view is hidden
                                        HashSet visited = new HashSet();
                                        View current = view;
                                        while (current != null) {
                                            reason = VisibilityChecker.hiddenReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            visited.add(current);
                                            ViewParent parent = current.getParent();
                                            if (parent instanceof View) {
                                                current = (View) parent;
                                            } else {
                                                current = null;
                                            }
                                        }
                                        // visited holds each view checked on a climb that reached
                                        // the top of the tree with no reason; only then do they go
                                        // into checkedViews. Example: ad view, parent and root all
                                        // return null, so all three are added.
                                        if (reason == null) {
                                            checkedViews.addAll(visited);
                                        }
                                    } else {
                                        reason = "noWindowFocus";
                                    }
                                }
                                if (reason != null) {
                                    // A noWindowFocus session goes into neither the hidden nor the
                                    // visible set, so nothing is published for it this pass; any
                                    // other reason marks it hidden with its view and reason.
                                    if (reason != "noWindowFocus") {
                                        hiddenSessions.add(sessionId);
                                        hiddenAdViews.put(sessionId, view);
                                        hiddenReasons.put(sessionId, reason);
                                    }
                                } else {
                                    visibleSessions.add(sessionId);
                                    adViews.put(view, sessionId);
                                    Iterator obstructionIterator = session.obstructions.items.iterator();
                                    while (obstructionIterator.hasNext()) {
                                        Obstruction obstruction = (Obstruction) obstructionIterator.next();
                                        View obstructionView = (View) obstruction.viewRef.get();
                                        if (obstructionView != null) {
                                            // Obstructions shared between sessions collapse into
                                            // one entry: if sessions A and B both list view V, A's
                                            // visit creates the entry and B's adds B to its
                                            // sessionIds.
                                            ObstructionEntry entry = (ObstructionEntry) friendlyViews.get(obstructionView);
                                            if (entry != null) {
                                                entry.sessionIds.add(sessionId);
                                            } else {
                                                friendlyViews.put(obstructionView, new ObstructionEntry(obstruction, sessionId));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A cleared ad view reference marks the session hidden with reason
                                // noAdView; hiddenAdViews gets no entry, so the view passed to
                                // readState below is null.
                                hiddenSessions.add(sessionId);
                                hiddenReasons.put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp is shared by the hidden and visible tasks queued in this pass.
                long nanoTime = System.nanoTime();
                final StateProcessors processors = walker.processors;
                final TaggedWrapper veil = (TaggedWrapper) processors.treeProcessor;
                final StatePublisher publisher = walker.publisher;
                // Each hidden session gets its own JSON state and its own task carrying a
                // one-element id set.
                if (hiddenSessions.size() > 0) {
                    Iterator hiddenIterator = hiddenSessions.iterator();
                    while (hiddenIterator.hasNext()) {
                        String hiddenId = (String) hiddenIterator.next();
                        JSONObject hiddenState = veil.buildOutputDeviceInfo(null);
                        View hiddenView = (View) hiddenAdViews.get(hiddenId);
                        String hiddenReason = (String) hiddenReasons.get(hiddenId);
                        if (hiddenReason != null) {
                            JSONObject viewState = ((ViewStateReader) processors.viewProcessor).readState(hiddenView);
                            try {
                                viewState.put("adSessionId", hiddenId);
                            } catch (JSONException e) {
                                OmLog.error("Error with setting ad session id", e);
                            }
                            try {
                                viewState.put("notVisibleReason", hiddenReason);
                            } catch (JSONException e2) {
                                OmLog.error("Error with setting not visible reason", e2);
                            }
                            // The view state, tagged with id and reason, becomes a child of the
                            // device-info object; a failed put is logged and the rest still
                            // proceeds.
                            JsonTree.addChild(hiddenState, viewState);
                        }
                        JsonTree.finish(hiddenState);
                        HashSet hiddenIds = new HashSet();
                        hiddenIds.add(hiddenId);
                        publisher.getClass();
                        // The last argument is 0 for hidden-session tasks and 1 for the
                        // visible-session task.
                        PublishTask hiddenTask = new PublishStateTask(publisher, hiddenIds, hiddenState, nanoTime, 0);
                        SerialTaskQueue hiddenQueue = (SerialTaskQueue) publisher.queue;
                        hiddenTask.owner = hiddenQueue;
                        ArrayDeque hiddenPending = (ArrayDeque) hiddenQueue.pending;
                        hiddenPending.add(hiddenTask);
                        // Serial queue rule: the new task always joins pending, and a task starts
                        // only when current is null, taken from the head of pending; so with an
                        // idle, empty queue the new task starts now, otherwise it waits its turn.
                        if (((AsyncTask) hiddenQueue.current) == null) {
                            PublishTask nextTask = (PublishTask) hiddenPending.poll();
                            hiddenQueue.current = nextTask;
                            if (nextTask != null) {
                                nextTask.executeOnExecutor((ThreadPoolExecutor) hiddenQueue.executor);
                            }
                        }
                    }
                }
                if (visibleSessions.size() > 0) {
                    // All visible sessions share one JSON state, built by walking each distinct
                    // root view.
                    JSONObject visibleState = veil.buildOutputDeviceInfo(null);
                    veil.getClass();
                    ArrayList rootViews = new ArrayList();
                    AdSessionRegistry currentRegistry = AdSessionRegistry.INSTANCE;
                    if (currentRegistry != null) {
                        Collection<AdSession> unmodifiableCollection = Collections.unmodifiableCollection(currentRegistry.sessions);
                        // Identity keys make each root View object count once whatever equals()
                        // says; the argument is the expected maximum size, 2n+3 for n sessions.
                        IdentityHashMap identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
                        // Collect distinct root views of shown ad views, ordered by elevation
                        roots:
                        for (AdSession visibleSession : unmodifiableCollection) {
                            View adView = (View) visibleSession.adViewRef.get();
                            if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                                View current = adView;
                                while (current != null) {
                                    // An alpha of exactly 0 on the ad view or any ancestor skips
                                    // the whole session through the labelled continue, so its root
                                    // is not added on its account.
                                    if (current.getAlpha() == 0.0f) {
                                        continue roots;
                                    }
                                    ViewParent parent = current.getParent();
                                    if (parent instanceof View) {
                                        current = (View) parent;
                                    } else {
                                        current = null;
                                    }
                                }
                                View rootView = adView.getRootView();
                                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                    identityHashMap.put(rootView, rootView);
                                    float rootZ = rootView.getZ();
                                    int size = rootViews.size();
                                    // Keeps rootViews in ascending Z order, inserting after roots
                                    // of equal Z. Example: Z values 0 and 4 present, new root at Z
                                    // 2: size steps from 2 to 1, and insertion at index 1 gives 0,
                                    // 2, 4; the loop below then walks lowest Z first.
                                    while (size > 0 && ((View) rootViews.get(size - 1)).getZ() > rootZ) {
                                        size--;
                                    }
                                    rootViews.add(size, rootView);
                                }
                            }
                        }
                    }
                    int rootCount = rootViews.size();
                    for (int index = 0; index < rootCount; index++) {
                        walker.walk((View) rootViews.get(index), (ViewStateReader) veil.target, visibleState, false);
                    }
                    JsonTree.finish(visibleState);
                    publisher.getClass();
                    PublishTask visibleTask = new PublishStateTask(publisher, visibleSessions, visibleState, nanoTime, 1);
                    SerialTaskQueue visibleQueue = (SerialTaskQueue) publisher.queue;
                    visibleTask.owner = visibleQueue;
                    ArrayDeque visiblePending = (ArrayDeque) visibleQueue.pending;
                    visiblePending.add(visibleTask);
                    if (((AsyncTask) visibleQueue.current) == null) {
                        PublishTask nextTask = (PublishTask) visiblePending.poll();
                        visibleQueue.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) visibleQueue.executor);
                        }
                    }
                } else {
                    publisher.getClass();
                    // With no visible session an empty-state task is queued instead, under the
                    // same serial-queue rule.
                    PublishTask emptyTask = new EmptyStateTask(publisher);
                    SerialTaskQueue emptyQueue = (SerialTaskQueue) publisher.queue;
                    emptyTask.owner = emptyQueue;
                    ArrayDeque emptyPending = (ArrayDeque) emptyQueue.pending;
                    emptyPending.add(emptyTask);
                    if (((AsyncTask) emptyQueue.current) == null) {
                        PublishTask nextTask = (PublishTask) emptyPending.poll();
                        emptyQueue.current = nextTask;
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) emptyQueue.executor);
                        }
                    }
                }
                // Resetting the per-pass collections and prepared here lets the next pass start
                // empty; without it this pass's sessions would be published again.
                adViews.clear();
                friendlyViews.clear();
                hiddenAdViews.clear();
                checkedViews.clear();
                visibleSessions.clear();
                hiddenSessions.clear();
                hiddenReasons.clear();
                metrics.prepared = false;
                pipSessions.clear();
                // Time since startNanos, covering classification, state building and queueing, but
                // not the queued tasks, which run on the queue's executor.
                long elapsedNanos = System.nanoTime() - walker.startNanos;
                ArrayList listeners = walker.listeners;
                if (listeners.size() > 0) {
                    Iterator listenerIterator = listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        if (listenerIterator.next() == null) {
                            TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                // Each pass passes the stored lastLocked and the fresh keyguard value to
                // notifyLockState, then stores the fresh value in locked; with a cleared context
                // reference nothing happens.
                DeviceLockObserver lockObserver = DeviceLockObserver.INSTANCE;
                Context lockContext = (Context) lockObserver.contextRef.get();
                if (lockContext != null) {
                    boolean isDeviceLocked = ((KeyguardManager) lockContext.getSystemService("keyguard")).isDeviceLocked();
                    lockObserver.notifyLockState(lockObserver.lastLocked, isDeviceLocked);
                    lockObserver.locked = isDeviceLocked;
                    return;
                }
                return;
            }
            case 17: {
                // Posts tickRunnable at once and delayedTickRunnable 200 ms later on the shared
                // handler; with no handler nothing is posted.
                Handler handler = ViewTreeWalker.handler;
                if (handler != null) {
                    handler.post(ViewTreeWalker.tickRunnable);
                    ViewTreeWalker.handler.postDelayed(ViewTreeWalker.delayedTickRunnable, 200L);
                    return;
                }
                return;
            }
            case 18:
                return;
            default:
                PingStats.counter.incrementAndGet();
                return;
        }
    }

    /**
     * Only type 2 names itself EmptyRunnable; other types use Object's default class-and-hash
     * text.
     */
    @Override
    public String toString() {
        int i = this.type;
        return i != 2 ? super.toString() : "EmptyRunnable";
    }

    public DispatchRunnable5(DispatchSource source, int i) {
        this.type = i;
    }
}
