/*
 * Runs one of many unrelated small jobs, picked by the kind code, after casting target and
 * argument to the types that branch expects, so a kind paired with objects of other types fails
 * with ClassCastException. The branches cover camera bookkeeping, surface setup, Firebase
 * experiment activation, crash reporting, App Check storage, and listener or task hand-offs. Kinds
 * 0 to 28 have their own cases, and any other value takes the default branch, which watches a
 * tracked surface's termination.
 */
package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.activity.ComponentActivity;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;

import qr.barcode.scanner.billing.BillingManager;

public final class RunnableTask implements Runnable {
   /**
    * Branch selector read on every run; being final, a task always repeats the same job.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public RunnableTask(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         // Activates the payload's experiment. The info built from the payload's fields is
         // validated as a full map, so the check sees triggerEvent. Then a copy without
         // triggerEvent becomes the single active entry. Any AbtException along the way is only
         // logged, and the task returns normally.
         ExperimentPayload payload = (ExperimentPayload)this.argument;
         HeadlessHolder holder = (HeadlessHolder)this.target;

         try {
            payload.toString();
            DebugTrace.trace();
            CameraSession session = holder.session;
            Object requiredKeys = ExperimentInfo.REQUIRED_KEYS;
            String experimentId = payload.getExperimentId();
            String variantId = payload.getVariantId();
            String triggerEvent = payload.getTriggerEvent();
            long startTime = payload.getExperimentStartTimeMillis();
            Date startDate = new Date(startTime);
            long triggerTimeout = payload.getTriggerTimeoutMillis();
            long timeToLive = payload.getTimeToLiveMillis();
            ExperimentInfo info = new ExperimentInfo(experimentId, variantId, triggerEvent, startDate, triggerTimeout, timeToLive);
            session.checkAvailable();
            ExperimentInfo.validate(info.toStringMap());
            ArrayList experiments = new ArrayList();
            HashMap values = info.toStringMap();
            values.remove("triggerEvent");
            experiments.add(ExperimentInfo.fromMap(values));
            session.addActiveExperiments(experiments);
         } catch (AbtException e) {
            Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
         }
         return;
      }
      case 1:
         ContentCaptureHelper.dispatch((androidx.compose.ui.contentcapture.b)this.target, (LongSparseArray)this.argument);
         return;
      case 2: {
         ListenerTarget listenerTarget = (ListenerTarget)this.target;
         ((Listener3)this.argument).handle(listenerTarget);
         return;
      }
      case 3: {
         Runnable task = (Runnable)this.argument;
         ScopedTask scope = (ScopedTask)this.target;

         // finish runs in finally, so the scope ends even when the task throws, and the exception
         // still propagates.
         try {
            task.run();
         } finally {
            scope.finish();
         }
         return;
      }
      case 4: {
         Runnable task = (Runnable)this.argument;
         BillingManager manager = (BillingManager)this.target;
         // The task is not run here; a DispatchTask wrapping it and the manager is enqueued on the
         // manager's connection.
         manager.getConnection().enqueue(new DispatchTask(8, task, manager, false));
         return;
      }
      case 5: {
         ListenerRegistry registry = ((CaptureController)this.target).listenerRegistry;
         // The entry is dropped from both the listener set and the executor map, so no executor
         // stays mapped for a removed listener. Absent entries are ignored by both removes.
         HashSet listeners = (HashSet)registry.listeners;
         ListenerEntry entry = (ListenerEntry)this.argument;
         listeners.remove(entry);
         ((ArrayMap)registry.executors).remove(entry);
         return;
      }
      case 6: {
         CaptureController controller = (CaptureController)this.target;
         long timeout = controller.getTimeoutMillis();
         // Reads the controller's timeout at this moment and starts a TimeoutTask with it. That
         // future's outcome is then forwarded to the completer passed as argument.
         FutureUtils.propagate(CompleterFactory.create(new TimeoutTask(controller, timeout)), (androidx.concurrent.futures.b)this.argument);
         return;
      }
      case 7: {
         CaptureListenerSet listenerSet = (CaptureListenerSet)this.target;
         // Listeners that return true for the result are collected first and removed only after
         // the loop, because removing from the HashSet while iterating it would throw
         // ConcurrentModificationException. A listener that returns false stays in the set.
         HashSet completed = new HashSet();
         HashSet listeners = (HashSet)listenerSet.listeners;
         for (CaptureListener listener : (HashSet<CaptureListener>)listeners) {
            if (listener.onCaptureResult((TotalCaptureResult)this.argument)) {
               completed.add(listener);
            }
         }

         if (!completed.isEmpty()) {
            listeners.removeAll(completed);
         }
         return;
      }
      case 8:
         ((Surface)this.target).release();
         ((SurfaceTexture)this.argument).release();
         return;
      case 9: {
         androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i)this.target;
         CreditViewBinding binding = camera.G0;
         androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.argument;
         // Without a binding the completer is given false; otherwise it gets whatever the lookup
         // for the id derived from the binding returns.
         if (binding == null) {
            completer.b(Boolean.FALSE);
         } else {
            String cameraId = androidx.camera.camera2.internal.i.w(binding);
            completer.b(camera.a.m(cameraId));
         }
         return;
      }
      case 10: {
         ArrayList requests = (ArrayList)this.argument;
         androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i)this.target;
         CaptureController controller = camera.h;

         // release runs in finally, so the controller is freed even if handling the request list
         // throws.
         try {
            camera.H(requests);
         } finally {
            controller.release();
         }
         return;
      }
      case 11: {
         androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i)this.target;
         String useCaseId = (String)this.argument;
         camera.t("Use case " + useCaseId + " INACTIVE");
         LinkedHashMap useCases = (LinkedHashMap)camera.a.b;
         // Only known ids are touched. The use case is marked inactive, and its entry is removed
         // only when it is also not attached, so an attached entry stays in the map. The final
         // refresh call runs whether or not the id was found.
         if (useCases.containsKey(useCaseId)) {
            UseCaseState state = (UseCaseState)useCases.get(useCaseId);
            state.active = false;
            if (!state.attached) {
               useCases.remove(useCaseId);
            }
         }

         camera.K();
         return;
      }
      case 12: {
         ListenerEvent event = (ListenerEvent)this.argument;
         ((ListenerDispatcher)this.target).dispatch(event);
         return;
      }
      case 13: {
         ListenerRecord record = (ListenerRecord)this.argument;
         ((HashSet)((CaptureController)this.target).sessionCallbacks.callbacks).remove(record);
         return;
      }
      case 14: {
         FutureSource source = (FutureSource)this.target;
         CameraManagerRef managerRef = (CameraManagerRef)this.argument;

         // Any exception from getting or checking the result is swallowed, and managerRef is then
         // not notified.
         try {
            CameraResult result = (CameraResult)source.get();
            NullChecks.checkNotNull(result);
            managerRef.onResult(result);
         } catch (Exception e) {
         }
         return;
      }
      case 15: {
         androidx.activity.c callback = (androidx.activity.c)this.argument;
         int unused = ComponentActivity.C0;
         ComponentActivity activity = (ComponentActivity)this.target;
         ActivityCallback listener = new ActivityCallback(callback, activity);
         activity.a_2.a(listener);
         return;
      }
      case 16: {
         DeferredProvider deferred = (DeferredProvider)this.target;
         CameraProvider provider = (CameraProvider)this.argument;
         // One-shot hand-off: the provider is installed only while the delegate is still EMPTY,
         // and a call after that throws IllegalStateException. The listener is taken and cleared
         // under the lock but invoked after it, so its code never runs while holding the monitor.
         if (deferred.delegate == DeferredProvider.EMPTY) {
            ProviderListener listener;
            synchronized(deferred) {
               listener = deferred.listener;
               deferred.listener = null;
               deferred.delegate = provider;
            }

            listener.onProvided(provider);
            return;
         } else {
            throw new IllegalStateException("provide() can be called only once.");
         }
      }
      case 17: {
         ProviderSet providerSet = (ProviderSet)this.target;
         CameraProvider provider = (CameraProvider)this.argument;
         // Under the set's lock, a provider that arrives before values exists is queued in
         // providers. Once values exists, the provider's value is fetched with get and added
         // straight away.
         synchronized(providerSet) {
            if (providerSet.values == null) {
               providerSet.providers.add(provider);
            } else {
               providerSet.values.add(provider.get());
            }
         }
         return;
      }
      case 18: {
         ResultCallback callback = (ResultCallback)this.argument;
         FutureHolder holder = (FutureHolder)this.target;
         Exception error;

         try {
            if (false) {
               throw (ExecutionException)null;
            }
            if (false) {
               throw (InterruptedException)null;
            }
            // The holder's stored value goes to onSuccess; if either ExecutionException or
            // InterruptedException is caught, onError receives it instead.
            callback.onSuccess(holder.result.value);
            return;
         } catch (ExecutionException e) {
            error = e;
         } catch (InterruptedException e) {
            error = e;
         }

         callback.onError(error);
         return;
      }
      case 19:
         ((com.google.firebase.crashlytics.internal.common.a)this.target).c((String)this.argument, Boolean.FALSE);
         return;
      case 20: {
         CrashReporterHolder holder = (CrashReporterHolder)this.target;
         String value = (String)this.argument;
         WebViewAdFactory store = holder.crashlytics.d;
         // The value passes through truncate with a limit of 1024 before the comparison, so both
         // the comparison and the store use the truncated form.
         String truncated = AttributeStore.truncate(1024, value);
         AtomicMarkableReference reference = (AtomicMarkableReference)store.value;
         boolean unchanged = false;
         // The compare and the set happen under the reference's lock, and two nulls count as
         // equal. An unchanged value returns early, so setting "abc" while "abc" is held does
         // nothing. A change is stored with the mark set to true, and only then, outside the lock,
         // is a TaskRunnable for the store handed on.
         synchronized(reference) {
            String current = (String)((AtomicMarkableReference)store.value).getReference();
            if (truncated == null) {
               if (current == null) {
                  unchanged = true;
               }
            } else {
               unchanged = truncated.equals(current);
            }

            if (unchanged) {
               return;
            }

            ((AtomicMarkableReference)store.value).set(truncated, true);
         }

         ((com.google.firebase.crashlytics.internal.concurrency.a)store.registrationStatus).b.e(new TaskRunnable(5, store));
         return;
      }
      case 21: {
         com.google.firebase.crashlytics.internal.common.a crashlytics = ((CrashReporterHolder)this.target).crashlytics;
         Thread thread = Thread.currentThread();
         long currentTimeMillis = System.currentTimeMillis();
         ExceptionHandler handler = crashlytics.n;
         // Nothing is recorded while the handler is already handling an exception, or when the
         // session id lookup returns null. Otherwise the throwable is recorded as type "error"
         // with empty custom keys, the current thread and the time in whole seconds, so 12,345 ms
         // becomes 12.
         if (handler == null || !handler.handlingException.get()) {
            long timestampSeconds = currentTimeMillis / 1000L;
            String sessionId = crashlytics.f();
            if (sessionId != null) {
               Map customKeys = Collections.EMPTY_MAP;
               LogMetadata metadata = new LogMetadata(sessionId, timestampSeconds, customKeys);
               SessionRecorder recorder = crashlytics.m;
               Log.isLoggable("FirebaseCrashlytics", 2);
               recorder.recordException((Throwable)this.argument, thread, "error", metadata, false);
            }
         }
         return;
      }
      case 22: {
         ThreadConfig config = (ThreadConfig)this.target;
         // The priority and, when present, the StrictMode policy are applied to the current thread
         // before the task runs. They are not restored afterwards, so they stay on that thread.
         android.os.Process.setThreadPriority(config.priority);
         StrictMode.ThreadPolicy policy = config.threadPolicy;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         ((Runnable)this.argument).run();
         return;
      }
      case 23: {
         Object[] exampleArgs = new Object[1];
         com.google.android.material.datepicker.g formatter = (com.google.android.material.datepicker.g)this.target;
         TextInputLayout layout = formatter.a;
         Context context = layout.getContext();
         String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
         // The error has three lines: the invalid-format message, the expected pattern from
         // argument, and today's date formatted as an example. Spaces in the pattern and in the
         // example become non-breaking spaces, so neither wraps mid-text.
         String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
               ((String)this.argument).replace(' ', '\u00a0'));
         String example = context.getString(R.string.mtrl_picker_invalid_format_example);
         long timeInMillis = CalendarHelper.getTodayCalendar().getTimeInMillis();
         Date date = new Date(timeInMillis);
         exampleArgs[0] = formatter.c.format(date).replace(' ', '\u00a0');
         layout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, exampleArgs));
         formatter.a();
         return;
      }
      case 24: {
         com.google.firebase.a app = (com.google.firebase.a)this.target;
         app.a();
         String persistenceKey = app.d();
         Context context = app.a;
         ArgChecks.checkNotNull(context);
         ArgChecks.checkNotEmpty(persistenceKey);
         SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.appcheck.debug.store." + persistenceKey, 0);
         String secret = preferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", (String)null);
         // The debug secret lives in preferences named after the app's persistence key. The first
         // run creates a random UUID and saves it, later runs reuse it, and the callback receives
         // the secret either way.
         if (secret == null) {
            secret = UUID.randomUUID().toString();
            preferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", secret).apply();
         }

         ((TokenCallback)this.argument).onToken(secret);
         return;
      }
      case 25: {
         TokenStore store = ((ViewModelRef)this.target).tokenStore;
         CachedToken token = (CachedToken)this.argument;
         boolean isDefaultToken = token instanceof CachedToken;
         LazyValue preferences = store.preferences;
         // The token is saved as JSON holding token, receivedAt and expiresIn, tagged
         // DEFAULT_APP_CHECK_TOKEN. If serialization fails, the error is logged and null is
         // written as the token.
         if (isDefaultToken) {
            SharedPreferences.Editor editor = ((SharedPreferences)preferences.get()).edit();
            String serialized = null;

            try {
               JSONObject object = new JSONObject();
               object.put("token", token.token);
               object.put("receivedAt", token.receivedAt);
               object.put("expiresIn", token.expiresIn);
               serialized = object.toString();
            } catch (JSONException e) {
               Log.e("io.px0", "Could not serialize token: " + e.getMessage());
            }

            editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
         } else {
            ((SharedPreferences)preferences.get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
         }
         return;
      }
      case 26:
         ((StateHolder)this.target).pendingListeners.add((Listener)this.argument);
         return;
      case 27: {
         StateHolder holder = (StateHolder)this.target;
         DisplayConfig displayConfig = holder.displayConfig;
         CloseableHandle output = (CloseableHandle)this.argument;
         // Each output gets a surface built with the display config. That surface is registered
         // with the surface config and remembered in outputSurfaces, keyed by the output. The
         // CallbackTask carries the holder and the output.
         Surface surface = output.getSurface(displayConfig, new CallbackTask(1, holder, output));
         holder.surfaceConfig.registerOutputSurface(surface);
         holder.outputSurfaces.put(output, surface);
         return;
      }
      case 28: {
         StateHolder holder = (StateHolder)this.target;
         // Counts one more input. It then checks that the surface config is initialized and that
         // the call is on its GL thread, before a SurfaceTexture is created on the config's
         // texture id.
         holder.inputCount++;
         SurfaceConfig config = holder.surfaceConfig;
         Checks.checkState(config.initialized, true);
         Checks.checkThread(config.glThread);
         int textureId = config.textureId;
         SurfaceTexture texture = new SurfaceTexture(textureId);
         SurfaceOutput request = (SurfaceOutput)this.argument;
         Size resolution = request.resolution;
         texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
         Surface surface = new Surface(texture);
         ReleaseTask releaseTask = new ReleaseTask(13, holder, request);
         DisplayConfig displayConfig = holder.displayConfig;
         // Cancelling the request triggers the ReleaseTask. The SurfaceReleaser given with the
         // surface holds the texture and the surface for release, and frame callbacks go to the
         // holder on its handler.
         request.setCancelListener(displayConfig, releaseTask);
         request.provideSurface(surface, displayConfig, new SurfaceReleaser(holder, request, texture, surface));
         texture.setOnFrameAvailableListener(holder, holder.handler);
         return;
      }
      default: {
         TrackedSurface surface = (TrackedSurface)this.target;
         String stackTrace = (String)this.argument;

         try {
            // Waits on the termination future. A normal end logs the in-use count after
            // decrementing it, together with the total count. If the wait throws, the stack trace
            // string from argument is logged, and an IllegalArgumentException is thrown with the
            // closed flag and use count read under the surface lock.
            surface.terminationFuture.get();
            surface.logState("Surface terminated", TrackedSurface.USED_COUNT.decrementAndGet(), TrackedSurface.TOTAL_COUNT.get());
            return;
         } catch (Exception e) {
            Logger2.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            synchronized(surface.lock) {
               Object[] formatArgs = new Object[3];
               Boolean closed = surface.closed;
               int useCount = surface.useCount;
               formatArgs[0] = surface;
               formatArgs[1] = closed;
               formatArgs[2] = useCount;
               String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
               throw new IllegalArgumentException(message, e);
            }
         }
      }
      }
   }

   public RunnableTask(CrashReporterHolder holder, Throwable error) {
      // Fixed to kind 21, so run records the error through the crash-reporting branch for the
      // given holder.
      this.kind = 21;
      Map emptyMap = Collections.EMPTY_MAP;
      this.target = holder;
      this.argument = error;
   }
}
