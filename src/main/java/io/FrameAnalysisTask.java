/*
 * Analyses one camera frame and completes its future. A detached config fails the completer at
 * once. Otherwise the output buffer is wrapped with the capture tags, timestamp, rotation and
 * transform, and its Y, U and V planes are copied into an NV21 byte array when at least 100 ms
 * have passed since the camera manager ref's last analysis. The throttle's frame counter and its
 * slow and fast flags then decide whether a text detector, a second frame processor, or both
 * receive that array, each reporting back through a TipsBoundsAction. Unless the config is
 * detached or the copy throws, the completer ends with null.
 */
package io;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

import java.nio.ByteBuffer;

public final class FrameAnalysisTask implements Runnable {
    public final AnalysisConfig config;
    public final CallbackToFutureAdapter.Completer completer;
    public final AnalyzerHolder analyzerHolder;
    public final ImageProxy imageProxy;
    public final Rect cropRect;
    public final Matrix matrix;
    /**
     * outputBuffer is the image that gets wrapped, copied and closed; imageProxy supplies only the
     * capture tags and the timestamp.
     */
    public final ImageProxy outputBuffer;

    public FrameAnalysisTask(AnalysisConfig analysisConfig, ImageProxy imageProxy, Matrix matrix, ImageProxy outputBuffer, Rect cropRect, AnalyzerHolder analyzerHolder, CallbackToFutureAdapter.Completer completer) {
        this.config = analysisConfig;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.outputBuffer = outputBuffer;
        this.cropRect = cropRect;
        this.analyzerHolder = analyzerHolder;
        this.completer = completer;
    }

    @Override
    public final void run() {
        AnalysisConfig analysisConfig = this.config;
        ImageProxy imageProxy = this.imageProxy;
        Matrix matrix = this.matrix;
        ImageProxy outputBuffer = this.outputBuffer;
        Rect cropRect = this.cropRect;
        AnalyzerHolder analyzerHolder = this.analyzerHolder;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // A detached config fails the future with a cancellation error and returns before any
        // image wrapper is built, so nothing here is closed.
        if (!analysisConfig.isAttached) {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
            return;
        }
        CaptureTags captureTags = imageProxy.getImageInfo().getCaptureTags();
        long timestamp = imageProxy.getImageInfo().getTimestamp();
        // Fixed rotation reports 0 degrees whatever the target rotation is, so downstream
        // consumers see the buffer as unrotated.
        ImageInfo imageInfo = new ImageInfo(captureTags, timestamp, analysisConfig.useFixedRotation ? 0 : analysisConfig.targetRotation, matrix);
        ProcessedImage processedImage = new ProcessedImage(outputBuffer, null, imageInfo);
        // An empty crop rect leaves the wrapper's own crop unchanged.
        if (!cropRect.isEmpty()) {
            processedImage.setCropRect(cropRect);
        }
        CameraManagerRef cameraManagerRef = (CameraManagerRef) ((CompleterCallback) analyzerHolder.holder).ref;
        long currentTimeMillis = System.currentTimeMillis();
        // Frames within 100 ms of the last analysed one are only closed; for example, with a last
        // analysis at 1000 a frame at 1090 is skipped and one at 1100 runs. lastAnalysisTime moves
        // only on the analysed path.
        if (currentTimeMillis - cameraManagerRef.lastAnalysisTime >= 100) {
            AnalysisThrottle analysisThrottle = cameraManagerRef.throttle;
            byte[] byteArray;
            int length;
            // Copy the frame into an NV21 array: Y rows first, then interleaved V/U samples
            try {
                int width = processedImage.width;
                int height = processedImage.height;
                // NV21 size is one Y byte per pixel plus one V/U pair per 2x2 block: 640x480 gives
                // 307200 + 320*240*2 = 460800 bytes. Odd sizes floor, so a width of 641 still
                // yields 320 chroma columns.
                length = (width / 2 * (height / 2) * 2) + (width * height);
                byteArray = new byte[length];
                PlaneProxy yPlane = processedImage.image.getPlanes()[0];
                ByteBuffer yBuffer = yPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(yBuffer, "getBuffer(...)");
                int yRowStride = yPlane.getRowStride();
                int offset = 0;
                for (int row = 0; row < height; row++) {
                    // Rows are addressed by row stride, which can exceed the width because of
                    // padding, but only width bytes are taken from each, so the output is tightly
                    // packed.
                    yBuffer.position(row * yRowStride);
                    yBuffer.get(byteArray, offset, width);
                    offset += width;
                }
                PlaneProxy uPlane = processedImage.image.getPlanes()[1];
                PlaneProxy vPlane = processedImage.image.getPlanes()[2];
                ByteBuffer uBuffer = uPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(uBuffer, "getBuffer(...)");
                ByteBuffer vBuffer = vPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(vBuffer, "getBuffer(...)");
                int uRowStride = uPlane.getRowStride();
                int vRowStride = vPlane.getRowStride();
                int uPixelStride = uPlane.getPixelStride();
                int vPixelStride = vPlane.getPixelStride();
                for (int row = 0; row < height / 2; row++) {
                    for (int col = 0; col < width / 2; col++) {
                        // Each chroma sample pair takes two bytes; for width 640, row 1 and column
                        // 2 the index is (320 + 2) * 2 = 644, so V lands at 307844 and U at
                        // 307845.
                        int index = (((width / 2) * row) + col) * 2;
                        // Pixel stride lets the same loop read chroma that is interleaved (stride
                        // 2) or planar (stride 1); V comes before U to match NV21 order.
                        byteArray[(width * height) + index] = vBuffer.get((col * vPixelStride) + (row * vRowStride));
                        byteArray[(width * height) + index + 1] = uBuffer.get((col * uPixelStride) + (row * uRowStride));
                    }
                }
            } catch (Throwable error) {
                // On a copy failure the wrapper is closed with the error attached and the error is
                // rethrown, so the completer is never set on this path.
                Closeables.closeSuppressed(processedImage, error);
                throw error;
            }
            processedImage.close();
            analysisThrottle.getClass();
            // A closed throttle runs no models, yet lastAnalysisTime is still updated and the
            // completer still succeeds.
            if (!analysisThrottle.closed) {
                // lastSampleTime is stamped once, on the first frame the open throttle receives.
                if (analysisThrottle.firstFrame) {
                    analysisThrottle.lastSampleTime = System.currentTimeMillis();
                    analysisThrottle.firstFrame = false;
                }
                // frameCount counts every frame that reaches the open throttle, and the first 10
                // never reach a model.
                long frameCount = analysisThrottle.frameCount + 1;
                analysisThrottle.frameCount = frameCount;
                boolean slowMode = analysisThrottle.slowMode;
                // When both models are enabled they alternate on even/odd frames
                boolean runPrimary = slowMode && frameCount > 10 && (!analysisThrottle.fastMode || frameCount % 2 == 0);
                // With both flags on, frame 12 runs the primary and frame 13 the secondary; with
                // one flag on, that model runs on every frame after the tenth.
                boolean runSecondary = analysisThrottle.fastMode && frameCount > 10 && (!slowMode || frameCount % 2 == 1);
                if (runPrimary) {
                    PrimaryModelHolder primaryModelHolder = analysisThrottle.primary;
                    int frameWidth = processedImage.width;
                    int frameHeight = processedImage.height;
                    int rotation = processedImage.rotationHolder.getRotation();
                    primaryModelHolder.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // 17 is the NV21 image format
                    InputImage inputImage = new InputImage(ByteBuffer.wrap(byteArray), frameWidth, frameHeight, rotation, 17);
                    InputImage.recordCreation(17, 2, elapsedRealtime, frameHeight, frameWidth, length, rotation);
                    // The detector is created on first use through its lazy holder and reused
                    // afterwards.
                    TextDetector textDetector = (TextDetector) primaryModelHolder.lazyDetector.getValue();
                    TaskHandle detect = textDetector.detect(inputImage);
                    DetectionContinuation continuation = new DetectionContinuation(textDetector, inputImage.width, inputImage.height);
                    CallbackExecutor executor = TaskExecutors.DIRECT;
                    TaskHandle resultTask = new TaskHandle();
                    ContinuationListener continuationListener = new ContinuationListener(executor, continuation, resultTask, 1);
                    // The listener is queued before flushIfComplete, so a detection that has
                    // already finished still passes its result to the continuation.
                    detect.listenerQueue.add(continuationListener);
                    detect.flushIfComplete();
                    // TipsBoundsAction gets 0 for the text detector path and 1 for the frame
                    // processor path.
                    TipsBoundsAction tipsBoundsAction = new TipsBoundsAction(analysisThrottle, 0);
                    resultTask.addOnCompleteListener(executor, new ActionListener(1, tipsBoundsAction));
                    resultTask.addOnFailureListener(new FailureListener(1));
                }
                if (runSecondary) {
                    SecondaryModelHolder secondaryModelHolder = (SecondaryModelHolder) analysisThrottle.secondary.getValue();
                    int frameWidth = processedImage.width;
                    int frameHeight = processedImage.height;
                    int rotation = processedImage.rotationHolder.getRotation();
                    secondaryModelHolder.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    InputImage inputImage = new InputImage(ByteBuffer.wrap(byteArray), frameWidth, frameHeight, rotation, 17);
                    InputImage.recordCreation(17, 2, elapsedRealtime, frameHeight, frameWidth, length, rotation);
                    FrameProcessor processor = secondaryModelHolder.processor;
                    ByteBuffer sourceBuffer = inputImage.byteBuffer;
                    if (sourceBuffer != null) {
                        // Hand the processor its own copy of the pixel data
                        int capacity = sourceBuffer.capacity();
                        // rewind moves the source to 0 for the bulk put, so both buffers are then
                        // set back to the saved position; the copy keeps the source's limit and
                        // direct or heap kind.
                        int position = sourceBuffer.position();
                        ByteBuffer copy = sourceBuffer.isDirect() ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity);
                        copy.limit(sourceBuffer.limit());
                        copy.put((ByteBuffer) sourceBuffer.rewind());
                        copy.position(position);
                        sourceBuffer.position(position);
                        int copyWidth = inputImage.width;
                        int copyHeight = inputImage.height;
                        int copyRotation = inputImage.rotation;
                        int copyFormat = inputImage.format;
                        long copyTime = SystemClock.elapsedRealtime();
                        // The processor receives this copy, which leaves the byte array that also
                        // backs the detector's input untouched.
                        inputImage = new InputImage(copy, copyWidth, copyHeight, copyRotation, copyFormat);
                        InputImage.recordCreation(copyFormat, 3, copyTime, copyHeight, copyWidth, copy.limit(), copyRotation);
                    }
                    TaskHandle process = processor.process(inputImage);
                    Intrinsics.checkNotNullExpressionValue(process, "process(...)");
                    TipsBoundsAction tipsBoundsAction2 = new TipsBoundsAction(analysisThrottle, 1);
                    process.addOnCompleteListener(new ActionListener(2, tipsBoundsAction2));
                }
            }
            // The timestamp taken before the copy is stored, so the 100 ms gap is measured between
            // frame starts.
            cameraManagerRef.lastAnalysisTime = currentTimeMillis;
        } else {
            processedImage.close();
        }
        // Skipped and analysed frames both reach this point; detection runs asynchronously and is
        // not awaited.
        completer.set(null);
    }
}
