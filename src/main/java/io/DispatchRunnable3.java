/*
 * Packs one of many small deferred actions into a Runnable. The constructor stores a mode selector
 * plus a target and an argument object, and run switches on mode, casts both to the types that
 * branch expects and performs one call. The branches complete futures from a Callable, wire camera
 * input and output surfaces into a GL stream processor, handle encoder and buffer-state callbacks,
 * query state observables, scroll views, finish jobs, run serial tasks and dispatch scan results.
 * Several branches pass their work to another executor rather than doing it inline. A mode paired
 * with the wrong objects fails with ClassCastException when run executes, not at construction.
 */
package io;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import androidx.camera.video.internal.BufferProvider$State;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mukesh.MarkdownView;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import qr.barcode.scanner.widgets.ExpandableTextView;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own cases, and every other value falls
     * to the default bitmap-result branch.
     */
    public final int mode;
    /**
     * Target and argument are untyped and each branch casts them, so their meaning depends
     * entirely on mode.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Callable callable = (Callable) this.target;
                SpaceHolderAlt spaceHolderAlt = (SpaceHolderAlt) this.argument;
                PendingResult future = (PendingResult) spaceHolderAlt.completer;
                try {
                    // Any Exception from the callable fails the future instead of escaping run,
                    // and the completer is taken from the holder's completer field.
                    Object call = callable.call();
                    future.set(call);
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            case 1:
                GlStreamProcessor processor = (GlStreamProcessor) this.target;
                // The count is raised before the renderer checks, so it grows even if a check then
                // throws.
                processor.inputSurfaceCount++;
                StreamSurfaceRequest request = (StreamSurfaceRequest) this.argument;
                GlStreamRenderer renderer = processor.renderer;
                // Requires an initialized renderer and the GL thread, because the SurfaceTexture
                // below is attached to one of the renderer's texture ids.
                GlChecks.checkInitState(renderer.initState, true);
                GlChecks.checkGlThread(renderer.glThread);
                boolean primary = request.primary;
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                // The buffer size follows the requested resolution, so a 1920x1080 request gives
                // 1920x1080 buffers.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                SurfaceResultHandler resultHandler = new SurfaceResultHandler(processor, surfaceTexture, surface);
                request.provideSurface(surface, processor.glExecutor, resultHandler);
                // Only the secondary texture gets a frame-available listener, delivered on the
                // processor's GL handler; the primary texture is only stored.
                if (primary) {
                    processor.primaryTexture = surfaceTexture;
                } else {
                    processor.secondaryTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
                return;
            case 2:
                GlStreamProcessor outputProcessor = (GlStreamProcessor) this.target;
                // The consumer passed along with the GL executor is a mode 2 DispatchConsumer over
                // the same processor and handle.
                Surface outputSurface = ((CloseableHandle) this.argument).getSurface(outputProcessor.glExecutor, new DispatchConsumer(2, outputProcessor, (CloseableHandle) this.argument));
                outputProcessor.renderer.registerOutputSurface(outputSurface);
                // The map keeps a handle-to-surface pair for each of the processor's outputs.
                outputProcessor.outputSurfaces.put((CloseableHandle) this.argument, outputSurface);
                return;
            case 3:
                FragmentActivity activity = (FragmentActivity) this.argument;
                ((AdSlot) this.target).show(activity);
                return;
            case 4:
                CodecCallback callback = (CodecCallback) this.argument;
                // Rejects a null callback here, before it is wrapped in a mode 5 TaskRunner and
                // posted to the target executor.
                Objects.requireNonNull(callback);
                ((androidx.camera.core.impl.utils.executor.b) this.target).execute(new TaskRunner(5, callback));
                return;
            // Modes 5 and 6 remove the argument from the target's m and l collections
            // respectively.
            case 5:
                ((androidx.camera.video.internal.encoder.e) this.target).m.remove((InputBufferTask) this.argument);
                return;
            case 6:
                ((androidx.camera.video.internal.encoder.e) this.target).l.remove((androidx.concurrent.futures.b) this.argument);
                return;
            case 7:
                ((BufferStateObserver) ((Map.Entry) this.target).getKey()).onStateChanged((BufferProvider$State) this.argument);
                return;
            case 8:
                Map map = ((BufferStateRegistry) this.target).observers;
                BufferStateObserver observer = (BufferStateObserver) this.argument;
                // getClass acts as a null check, throwing NullPointerException before the map is
                // touched.
                observer.getClass();
                map.remove(observer);
                return;
            case 9:
                BufferProvider$State bufferProvider$State = ((BufferStateRegistry) this.target).state;
                ((androidx.concurrent.futures.b) this.argument).b(bufferProvider$State);
                return;
            case 10:
                ((BufferStateObserver) this.target).onStateChanged((BufferProvider$State) this.argument);
                return;
            case 11:
                ((EncoderListener) this.target).onEncodedData((EncodedData) this.argument);
                return;
            case 12:
                androidx.camera.video.internal.encoder.e encoder = ((CodecCallback) this.target).encoder;
                // Ordinals 0, 7 and 8 drop the error silently; 1 to 6 report it through encoder.a
                // with 1, the exception's message and the exception; any other ordinal throws
                // IllegalStateException naming the state.
                switch (encoder.t.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        MediaCodec.CodecException codecError = (MediaCodec.CodecException) this.argument;
                        encoder.a(1, codecError.getMessage(), codecError);
                        return;
                    default:
                        StringBuilder sb = new StringBuilder("Unknown state: ");
                        sb.append(encoder.t);
                        throw new IllegalStateException(sb.toString());
                }
            case 13:
                CodecCallback codecCallback = (CodecCallback) this.target;
                MediaFormat mediaFormat = (MediaFormat) this.argument;
                // A stopped callback only logs and ignores the format change.
                if (codecCallback.stopped) {
                    Logger2.logSkipped(codecCallback.encoder.a);
                    return;
                }
                switch (codecCallback.encoder.t.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        EncoderListener listener;
                        Executor executor;
                        // Listener and executor are read together under the encoder's lock b so
                        // they form a consistent pair, and are used outside it.
                        synchronized (codecCallback.encoder.b) {
                            androidx.camera.video.internal.encoder.e lockedEncoder = codecCallback.encoder;
                            listener = lockedEncoder.r;
                            executor = lockedEncoder.s;
                        }
                        try {
                            executor.execute(new FormatChangedTask(listener, mediaFormat));
                            return;
                        } catch (RejectedExecutionException rejected) {
                            Logger2.error(codecCallback.encoder.a, "Unable to post to the supplied executor.", rejected);
                            return;
                        }
                    default:
                        StringBuilder errorMessage = new StringBuilder("Unknown state: ");
                        errorMessage.append(codecCallback.encoder.t);
                        throw new IllegalStateException(errorMessage.toString());
                }
            case 14:
                ((androidx.camera.video.f) this.target).a((Surface) this.argument);
                return;
            case 15:
                // Scrolls so the text view is fully visible, with a 16dp margin.
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                int collapsedMaxLines = ExpandableTextView.collapsedMaxLines;
                int[] textLocation = new int[2];
                expandableTextView.getLocationInWindow(textLocation);
                // Index 1 of a window location is the y coordinate; only vertical positions matter
                // here.
                int textTop = textLocation[1];
                int textBottom = expandableTextView.getHeight() + textTop;
                int[] scrollLocation = new int[2];
                NestedScrollView scrollView = (NestedScrollView) this.argument;
                scrollView.getLocationInWindow(scrollLocation);
                int scrollTop = scrollLocation[1];
                int scrollBottom = scrollView.getHeight() + scrollTop;
                // Example: text bottom 900 and scroll bottom 800 give an offset of 100 plus 16dp
                // in pixels; text top 50 and scroll top 100 give -50 minus the margin, moving the
                // other way. A view already within the bounds causes no scroll.
                if (textBottom > scrollBottom) {
                    scrollView.u(0, DimensionUtils.dpToPx(16.0f) + (textBottom - scrollBottom), false);
                    return;
                } else if (textTop < scrollTop) {
                    scrollView.u(0, (textTop - scrollTop) - DimensionUtils.dpToPx(16.0f), false);
                    return;
                } else {
                    return;
                }
            case 16:
                ((CompleterBinder) this.target).bind((androidx.concurrent.futures.b) this.argument);
                return;
            case 17:
                ((androidx.concurrent.futures.b) this.target).b(null);
                ((CancellableTask) this.argument).cancel(true);
                return;
            case 18:
                ((Releasable) this.target).release();
                // The target must be non-null, but the second releasable is optional.
                Releasable releasable = (Releasable) this.argument;
                if (releasable != null) {
                    releasable.release();
                    return;
                }
                return;
            case 19:
                int jobState = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 20:
                Runnable obj = (Runnable) this.argument;
                SerialRunner serialRunner = (SerialRunner) this.target;
                Semaphore semaphore = (Semaphore) serialRunner.permits;
                try {
                    obj.run();
                    return;
                } finally {
                    semaphore.release();
                    serialRunner.scheduleNext();
                }
            case 21:
                ((StateObservable) ((ObservableHolder) this.target).observable).removeObserver((ObserverWrapper) this.argument);
                return;
            case 22:
                StateSnapshot snapshot = (StateSnapshot) ((StateObservable) ((ObservableHolder) this.target).observable).getLatest();
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.argument;
                // With no value yet the completer fails with IllegalStateException; otherwise it
                // completes with the snapshot's state.
                if (snapshot == null) {
                    completer.d(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                }
                completer.b(snapshot.state);
                return;
            case 23:
                ObserverWrapper wrapper = (ObserverWrapper) this.target;
                // Inactive wrappers drop the update; for active ones getClass throws
                // NullPointerException on a null snapshot before delivery.
                if (wrapper.active.get()) {
                    StateSnapshot stateSnapshot = (StateSnapshot) this.argument;
                    stateSnapshot.getClass();
                    wrapper.delegate.onNewState(stateSnapshot.state);
                    return;
                }
                return;
            case 24:
                MarkdownView markdownView = (MarkdownView) this.target;
                int markdownState = MarkdownView.d;
                markdownView.a((String) this.argument, null);
                return;
            case 25:
                UpdateSubscriber subscriber = (UpdateSubscriber) this.target;
                // getClass is a null check on the subscriber before the listener receives it.
                subscriber.getClass();
                ((Listener3) this.argument).accept(subscriber);
                return;
            case 26:
                ((SurfaceRequestHandler) this.target).onSurfaceRequested((StreamSurfaceRequest) this.argument);
                return;
            case 27:
                ((androidx.camera.view.c) this.target).a.B0.a((StreamSurfaceRequest) this.argument);
                return;
            case 28:
                ScanStateFlags scanStateFlags = ((ScanStateHolder) this.target).flags;
                // Must run on the main thread; a finished scan closes the image at once instead of
                // dispatching it.
                ThreadChecks.checkMainThread();
                boolean finished = scanStateFlags.finished;
                CapturedImage capturedImage = (CapturedImage) this.argument;
                if (finished) {
                    capturedImage.close();
                    return;
                }
                // The pending capture future must already be done, else IllegalStateException with
                // this message; after marking the capture, the image is posted as a mode 8
                // DispatchTask on the dispatcher's executor.
                StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", scanStateFlags.pendingCapture.future.isDone());
                scanStateFlags.markCaptured();
                CaptureDispatcher dispatcher = scanStateFlags.dispatcher;
                dispatcher.executor.execute(new DispatchTask(8, dispatcher, capturedImage));
                return;
            default:
                // Reached by any mode not listed, negative values included; checks the main
                // thread, treats the argument as a Bitmap and posts it unless the scan is
                // finished.
                ScanStateFlags flags = ((ScanStateHolder) this.target).flags;
                ThreadChecks.checkMainThread();
                if (flags.finished) {
                    return;
                }
                CaptureDispatcher defaultDispatcher = flags.dispatcher;
                defaultDispatcher.executor.execute(new BitmapResultTask(defaultDispatcher, (Bitmap) this.argument));
                return;
        }
    }
}
