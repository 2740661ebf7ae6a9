package androidx.camera.standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the camera device and for CameraX's device implementation (camera-camera2's
 * Camera2Config): these machines have no camera. CameraX (core, lifecycle, view) runs as it does on
 * a phone; this class is the implementation it finds through the manifest's MetadataHolderService
 * meta-data, as it finds camera2 on a device. It offers one back camera whose frames come from the
 * image file that the system property {@value #IMAGE_PROPERTY} names (read anew for each frame, so
 * a run can hold a different code up to the camera): ImageAnalysis gets a frame every
 * {@value #FRAME_INTERVAL_MS} ms while the camera is open and the use case attached; ImageCapture
 * gets the current frame for each still-capture request. With no file set, no frames come, as when
 * a lens is covered.
 */
public final class FileCameraConfig {
    public static final String IMAGE_PROPERTY = "camera.standin.image";
    static final long FRAME_INTERVAL_MS = 200;
    static final String CAMERA_ID = "0";

    private FileCameraConfig() {
    }

    /** Named by the manifest's DEFAULT_CONFIG_PROVIDER meta-data, as Camera2Config$DefaultProvider is on a device. */
    public static final class DefaultProvider implements CameraXConfig.Provider {
        @Override
        public CameraXConfig getCameraXConfig() {
            return new CameraXConfig.Builder()
                    .setCameraFactoryProvider((context, threadConfig, limiter, timeout, config, calculator) -> new Factory())
                    .setDeviceSurfaceManagerProvider((context, cameraManager, ids) -> new SurfaceManager())
                    .setUseCaseConfigFactoryProvider(context -> new UseCaseConfigs())
                    .build();
        }
    }

    /** The current frame, decoded from the file the property names, or null when none is set. */
    static Bitmap currentFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) return null;
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
        } catch (java.io.IOException e) {
            return null;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decoded == null) return null;
        return decoded.getConfig() == Bitmap.Config.ARGB_8888 ? decoded : decoded.copy(Bitmap.Config.ARGB_8888, false);
    }

    static final class Factory implements CameraFactory {
        private final FileCamera camera = new FileCamera();
        private final Coordinator coordinator = new Coordinator();
        private final LiveDataObservable<List<CameraIdentifier>> presence = new LiveDataObservable<>();

        Factory() {
            presence.postValue(Collections.singletonList(CameraIdentifier.create(CAMERA_ID)));
        }

        @Override
        public CameraInternal getCamera(String cameraId) {
            return camera;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return new LinkedHashSet<>(Collections.singletonList(CAMERA_ID));
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return coordinator;
        }

        @Override
        public Object getCameraManager() {
            // This stub returns null here, whereas camera2's factory returns its camera manager
            // wrapper.
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return presence;
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }
    }

    static final class Coordinator implements CameraCoordinator {
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;
        private List<CameraInfo> active = new ArrayList<>();

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return new ArrayList<>();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return active;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {
            active = new ArrayList<>(infos);
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            mode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** Every stream gets the size that was asked for first, or VGA. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }

        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
            // The requested size is ignored and every surface is classed as PREVIEW size, whereas
            // camera2's manager classes it by the size asked for.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<androidx.camera.core.impl.AttachedSurfaceInfo> existing,
                Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean previewStabilization, boolean hasVideo, boolean featureCombo, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> e : newConfigs.entrySet()) {
                // Each stream gets the first size asked for, or 640x480, with no check against
                // supported stream combinations, unlike camera2's manager.
                Size size = e.getValue() == null || e.getValue().isEmpty() ? new Size(640, 480) : e.getValue().get(0);
                specs.put(e.getKey(), StreamSpec.builder(size).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }
    }

    /** Defaults every use case needs from a device implementation, plus the frame readers. */
    static final class UseCaseConfigs implements UseCaseConfigFactory {
        @Override
        public Config getConfig(CaptureType captureType, int captureMode) {
            MutableOptionsBundle options = MutableOptionsBundle.create();
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, new SessionConfig.Builder().build());
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
            if (captureType == CaptureType.IMAGE_ANALYSIS) {
                // The format and max-images arguments are ignored, so analysis frames are always
                // RGBA_8888 and captures always JPEG. CameraX's default reader is built with the
                // format it is given.
                options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (ImageReaderProxyProvider) (w, h, format, max, usage) -> new FrameReader(w, h, false));
            } else if (captureType == CaptureType.IMAGE_CAPTURE) {
                options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (ImageReaderProxyProvider) (w, h, format, max, usage) -> new FrameReader(w, h, true));
            }
            return OptionsBundle.from(options);
        }
    }

    /** The one back camera. */
    static final class FileCamera implements CameraInternal {
        static volatile boolean streaming;
        private final LiveDataObservable<State> state = new LiveDataObservable<>();
        private final Set<UseCase> attached = new LinkedHashSet<>();
        private final Info info = new Info();
        private final Control control = new Control(info);

        FileCamera() {
            state.postValue(State.CLOSED);
        }

        @Override
        public void open() {
            // The state goes to OPEN at once, with no OPENING step and no device errors, unlike
            // camera2's camera, which opens asynchronously.
            state.postValue(State.OPEN);
            update();
        }

        @Override
        public void close() {
            state.postValue(State.CLOSED);
            streaming = false;
        }

        @Override
        public ListenableFuture<Void> release() {
            close();
            return Futures.immediateFuture(null);
        }

        @Override
        public Observable<State> getCameraState() {
            return state;
        }

        @Override
        public void attachUseCases(Collection<UseCase> useCases) {
            for (UseCase u : useCases) {
                if (attached.add(u)) u.onSessionStart();
            }
            open();
        }

        @Override
        public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase u : useCases) {
                if (attached.remove(u)) u.onSessionStop();
            }
            update();
        }

        private void update() {
            streaming = !attached.isEmpty();
        }

        @Override public void onUseCaseActive(UseCase useCase) { }
        @Override public void onUseCaseInactive(UseCase useCase) { }
        @Override public void onUseCaseUpdated(UseCase useCase) { }
        @Override public void onUseCaseReset(UseCase useCase) { }

        @Override
        public CameraControlInternal getCameraControlInternal() {
            return control;
        }

        @Override
        public CameraInfoInternal getCameraInfoInternal() {
            return info;
        }
    }

    static final class Info implements CameraInfoInternal {
        final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 8f, 1f, 0f));
        /**
         * This state stays OPEN whatever open or close does, unlike camera2, whose info state
         * follows the device.
         */
        private final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));

        @Override public String getCameraId() { return CAMERA_ID; }
        /**
         * Both return null, where camera2 gives the device's camera characteristics.
         */
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return new LinkedHashSet<>(java.util.Arrays.asList(ImageFormat.YUV_420_888, ImageFormat.JPEG, ImageFormat.PRIVATE)); }
        @Override public List<Size> getSupportedResolutions(int format) { return java.util.Arrays.asList(new Size(1280, 720), new Size(640, 480)); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return new ArrayList<>(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return new ArrayList<>(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return new ArrayList<>(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, 1280, 720); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return true; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        @Override public LiveData<CameraState> getCameraState() { return cameraState; }
        @Override public String getImplementationType() { return "file_stand_in"; }
        @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                // Exposure compensation is reported unsupported, with a fixed range of 0 to 0.
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
    }

    static final class Control implements CameraControlInternal {
        private final Info info;
        private int flashMode;
        private boolean zslDisabled;

        Control(Info info) {
            this.info = info;
        }

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int mode) { flashMode = mode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) { }
        @Override public void clearZslConfig() { }
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { zslDisabled = disabled; }
        @Override public boolean isZslDisabledByByUserCaseConfig() { return zslDisabled; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) { }
        @Override public void clearInteropConfig() { }
        @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }

        /** Each still capture gets the current frame, tagged as the request asks. */
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : captureConfigs) {
                FrameReader reader = FrameReader.latestCapture;
                if (reader == null || !reader.emit(config.getTagBundle())) {
                    return Futures.immediateFailedFuture(new IllegalStateException("no frame from " + IMAGE_PROPERTY));
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            info.torch.postValue(on ? 1 : 0);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // Out-of-range ratios are clamped to 1..8 here, whereas CameraX's camera2 control
            // fails the future with IllegalArgumentException.
            float r = Math.max(1f, Math.min(8f, ratio));
            info.zoom.postValue(ImmutableZoomState.create(r, 8f, 1f, (r - 1f) / 7f));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linear) {
            // Linear zoom maps straight onto the ratio: 0.5 gives 1 + 7 × 0.5 = 4.5. Camera2's
            // control interpolates 1/ratio between the ends instead, giving 1/(1 − 0.5 × 0.875) ≈
            // 1.78, and it fails values outside 0..1 rather than clamping them.
            return setZoomRatio(1f + 7f * Math.max(0f, Math.min(1f, linear)));
        }

        /**
         * No focusing or metering takes place: the empty result comes back at once.
         */
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) { return Futures.immediateFuture(FocusMeteringResult.emptyInstance()); }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        /**
         * The index is ignored and 0 is returned, whereas camera2's control applies the index or
         * fails when it is out of range.
         */
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(0); }
    }

    /**
     * The image reader that CameraX would get from the camera's surfaces: analysis readers get a
     * frame every FRAME_INTERVAL_MS while the camera streams; capture readers one per request.
     */
    static final class FrameReader implements ImageReaderProxy {
        static volatile FrameReader latestCapture;
        private static final ScheduledExecutorService TICKER = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "file-camera-frames");
            t.setDaemon(true);
            return t;
        });

        private final int width, height;
        private final boolean capture;
        private final CopyOnWriteArrayList<ImageProxy> queue = new CopyOnWriteArrayList<>();
        private volatile OnImageAvailableListener listener;
        private volatile Executor executor;
        private volatile boolean closed;
        private int open;

        FrameReader(int width, int height, boolean capture) {
            this.width = width;
            this.height = height;
            this.capture = capture;
            if (capture) latestCapture = this;
            else TICKER.schedule(this::tick, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }

        private void tick() {
            if (closed) return;
            // A frame waits until the analyzer has let go of the previous one, as with maxImages.
            try {
                if (FileCamera.streaming && listener != null && queue.isEmpty() && open == 0) emit(TagBundle.emptyBundle());
            } catch (RuntimeException e) {
                // An unreadable file gives no frame this time; the next tick tries again.
            }
            TICKER.schedule(this::tick, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }

        boolean emit(TagBundle tags) {
            Bitmap frame = currentFrame();
            OnImageAvailableListener l = listener;
            Executor e = executor;
            if (frame == null || l == null || e == null || closed) return false;
            synchronized (this) {
                open++;
            }
            queue.add(new Frame(this, frame, tags, capture));
            e.execute(() -> l.onImageAvailable(this));
            return true;
        }

        synchronized void released() {
            open--;
        }

        @Override
        public ImageProxy acquireLatestImage() {
            ImageProxy latest = null;
            while (!queue.isEmpty()) {
                if (latest != null) latest.close();
                latest = queue.remove(0);
            }
            return latest;
        }

        @Override
        public ImageProxy acquireNextImage() {
            return queue.isEmpty() ? null : queue.remove(0);
        }

        @Override
        public void close() {
            closed = true;
            if (latestCapture == this) latestCapture = null;
        }

        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return capture ? ImageFormat.JPEG : PixelFormat.RGBA_8888; }
        @Override public int getMaxImages() { return 4; }
        private Surface surface;

        /** A surface object for CameraX's bookkeeping; frames never pass through it. */
        @Override
        public synchronized Surface getSurface() {
            if (surface == null) surface = new Surface(new android.graphics.SurfaceTexture(0));
            return surface;
        }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.executor = executor;
            this.listener = listener;
        }

        @Override
        public void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /**
     * One frame: RGBA_8888 for analysis, JPEG for still captures (as a camera's JPEG stream gives
     * them); CameraX reads both formats without native code.
     */
    static final class Frame implements ImageProxy {
        private final FrameReader reader;
        private final int width, height;
        private final boolean jpeg;
        private final ByteBuffer pixels;
        private final ImageInfo info;
        private Rect crop;
        private boolean closed;

        Frame(FrameReader reader, Bitmap bitmap, TagBundle tags, boolean jpeg) {
            this.reader = reader;
            this.jpeg = jpeg;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            crop = new Rect(0, 0, width, height);
            if (jpeg) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                pixels = ByteBuffer.wrap(out.toByteArray());
            } else {
                int[] argb = new int[width * height];
                bitmap.getPixels(argb, 0, width, 0, 0, width, height);
                pixels = ByteBuffer.allocateDirect(argb.length * 4);
                for (int c : argb) {
                    pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
                }
            }
            pixels.rewind();
            long timestamp = System.nanoTime();
            info = new ImageInfo() {
                @Override public TagBundle getTagBundle() { return tags; }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder builder) { builder.setOrientationDegrees(0); }
            };
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                reader.released();
            }
        }

        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return jpeg ? ImageFormat.JPEG : PixelFormat.RGBA_8888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * This gives null, whereas frames read from a camera ImageReader wrap an
         * android.media.Image.
         */
        @Override public android.media.Image getImage() { return null; }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override public int getRowStride() { return jpeg ? 0 : width * 4; }
                @Override public int getPixelStride() { return jpeg ? 0 : 4; }
                @Override public ByteBuffer getBuffer() { return pixels; }
            }};
        }
    }
}
