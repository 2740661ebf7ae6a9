/*
 * Gathers many unrelated single-method callbacks in one class; the kind field picks the behaviour
 * where one method serves several roles, and shared static instances are built with fixed kinds.
 * encodeValue and decodeValue percent-encode text to bytes and back for kind 6; for other kinds
 * they convert GrpcCode values, decoding them from one or two ASCII digits. Other members open and
 * close streams or executors, parse Lottie JSON points and log profile-installer result codes.
 * They also keep a CardView drawable's padding in step with its view, register log encoders and
 * build default remote configs. Most methods ignore kind and depend only on their arguments.
 */
package io;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import io.grpc.Status$Code;
import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class TypedDispatcher implements ValueEncoder, FloatValueParser, ValueDecoder, ResultFactory, ByteTransform, Closer, SuccessContinuation, ProviderCallback, Deserializer, Factory, Parser2, Mapper, Validator, Creator, Builder, Runnable2 {
    /**
     * Picks the branch in closeResource (18), encodeValue and decodeValue (6), parsePoint (4) and
     * toString (10, 19, 20); every other value takes the default branch of each switch.
     */
    public final int kind;

    public static final TypedDispatcher STREAM_ENCODER = new TypedDispatcher(1);
    public static final DefaultSerializer DEFAULT_SERIALIZER = new DefaultSerializer();
    public static final TypedDispatcher LIST_DECODER = new TypedDispatcher(3);
    /**
     * Kind 4 also makes parsePoint return a rounded scaled number instead of a PointF.
     */
    public static final TypedDispatcher RESULT_DECODER = new TypedDispatcher(4);
    public static final TypedDispatcher BUFFER_DECODER = new TypedDispatcher(5);
    /**
     * Indexed by a value from 0 to 15 when encodeValue writes the two digits after each '%'.
     */
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    public static final ByteEncoder ENCODER = new ByteEncoder();
    /**
     * Kind 8 takes the default branch in every switch.
     */
    public static final TypedDispatcher STRING_CODEC = new TypedDispatcher(8);

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored; only kind 22 is recorded.
     */
    public TypedDispatcher(CameraRef cameraRef, androidx.fragment.app.d host) {
        this.kind = 22;
    }

    /**
     * The argument is ignored; only kind 28 is recorded.
     */
    public TypedDispatcher(ValueConverter valueConverter) {
        this.kind = 28;
    }

    /**
     * source is unused and the limits, options and numbers are fixed. The expiry lies one hour
     * ahead: a config created at 1,000,000 ms expires at 4,600,000 ms.
     */
    public static RemoteConfig createDefaultConfig(ConfigSource source) {
        ConfigLimits limits = new ConfigLimits(8, 4);
        ConfigOptions options = new ConfigOptions(true, false, false);
        long newExpiry = System.currentTimeMillis() + 3600000;
        return new RemoteConfig(newExpiry, limits, options, 10.0, 1.2, 60);
    }

    @Override
    public Object provideExecutor(CreditViewBinding creditViewBinding) {
        Object component = creditViewBinding.getComponent(new BlockingKey(ExecutorQualifier.class, Executor.class));
        Equality.checkNonNull(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return TaskFactory.fromExecutor((Executor) component);
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public void closeResource(Object obj) {
        try {
            switch (this.kind) {
                case 18:
                    ((InputStream) obj).close();
                    break;
                default:
                    ((ExecutorService) ((Executor) obj)).shutdown();
                    break;
            }
        } catch (Throwable thrown) {
            // An IOException from close reaches the caller unwrapped. sneakyThrow always throws,
            // so this outer throw is never reached and only ends the branch.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] encodeValue(Object obj) {
        switch (this.kind) {
            case 6:
                // Percent-encodes every byte outside printable ASCII, and '%' itself.
                byte[] bytes = ((String) obj).getBytes(TextCharsets.UTF_8);
                // The first pass looks for the first byte that needs escaping; if none exists the
                // loop ends and the original array is returned without copying.
                int i = 0;
                while (i < bytes.length) {
                    byte b = bytes[i];
                    // Bytes 32 to 125 are kept, except 37. Byte 126 is escaped too, and the bytes
                    // of multi-byte UTF-8 characters are negative in Java, so they always fail b
                    // >= 32 and get escaped.
                    if (b >= 32 && b < 126 && b != 37) {
                        i++;
                    } else {
                        // Sized for the worst case of three bytes per remaining input byte: 5
                        // bytes whose first escape is at i = 2 need 2 + 3 × 3 = 11.
                        byte[] encoded = new byte[((bytes.length - i) * 3) + i];
                        if (i != 0) {
                            System.arraycopy(bytes, 0, encoded, 0, i);
                        }
                        // i2 is the write position in encoded; it starts right after the copied
                        // prefix.
                        int i2 = i;
                        while (i < bytes.length) {
                            byte b2 = bytes[i];
                            if (b2 < 32 || b2 >= 126 || b2 == 37) {
                                encoded[i2] = 37;
                                byte[] digits = HEX_DIGITS;
                                // & 15 strips the sign bits that >> copies from a negative byte:
                                // for -61, b2 >> 4 is -4 and -4 & 15 is 12, so both indexes stay
                                // within the table.
                                encoded[i2 + 1] = digits[(b2 >> 4) & 15];
                                encoded[i2 + 2] = digits[b2 & 15];
                                i2 += 3;
                            } else {
                                encoded[i2] = b2;
                                i2++;
                            }
                            i++;
                        }
                        // Trims the array to the bytes actually written. break leaves the scan
                        // loop because the inner loop has already consumed the rest.
                        bytes = Arrays.copyOf(encoded, i2);
                        break;
                    }
                }
                return bytes;
            default:
                // Any other kind expects obj to be a GrpcCode and passes its code field to
                // Status$Code.
                return Status$Code.a(((GrpcCode) obj).code);
        }
    }

    @Override
    public Object decodeValue(byte[] data) {
        String text;
        String prefix;
        switch (this.kind) {
            case 6:
                // Reverses the percent-encoding; malformed escapes are kept as they are.
                int i = 0;
                while (i < data.length) {
                    byte b = data[i];
                    // Decoding starts only when a byte lies outside 32 to 125 or a '%' has at
                    // least two bytes after it. A trailing "%4" alone keeps the fast path.
                    if (b < 32 || b >= 126 || (b == 37 && i + 2 < data.length)) {
                        // The output never exceeds the input length, since each escape turns three
                        // bytes into one.
                        ByteBuffer buffer = ByteBuffer.allocate(data.length);
                        int i2 = 0;
                        while (i2 < data.length) {
                            // A '%' within the last two bytes is copied unchanged, like any plain
                            // byte.
                            if (data[i2] != 37 || i2 + 2 >= data.length) {
                                buffer.put(data[i2]);
                            } else {
                                try {
                                    // The two bytes after '%' are parsed as base 16: "%41" becomes
                                    // 65, and i2 skips all three bytes.
                                    buffer.put((byte) Integer.parseInt(new String(data, i2 + 1, 2, TextCharsets.ASCII), 16));
                                    i2 += 3;
                                    continue;
                                } catch (NumberFormatException unused) {
                                    // When the two bytes are not valid hex, the '%' is kept and
                                    // the scan moves on by one, so those two bytes are copied
                                    // normally.
                                    buffer.put(data[i2]);
                                }
                            }
                            i2++;
                        }
                        // Only the filled part of the buffer, up to position(), is decoded as
                        // UTF-8.
                        text = new String(buffer.array(), 0, buffer.position(), TextCharsets.UTF_8);
                        return text;
                    } else {
                        i++;
                    }
                }
                // Fast path: String(byte[], int hibyte) with hibyte 0 maps each byte to the char
                // of the same value, which matches ASCII for the printable bytes checked above.
                text = new String(data, 0);
                return text;
            default:
                // Status codes arrive as one or two ASCII digits.
                int index = 0;
                // The single byte "0" maps straight to OK.
                if (data.length != 1 || data[0] != 48) {
                    int length = data.length;
                    int i3 = 0;
                    parse:
                    {
                        // With one byte there is no tens digit, and that byte is read as the units
                        // digit.
                        if (length == 1) {
                            i3 = 0;
                        } else {
                            // Lengths other than 1 and 2, including empty input, fall through to
                            // UNKNOWN.
                            if (length != 2) {
                                break parse;
                            }
                            byte b2 = data[0];
                            if (b2 < 48 || b2 > 57) {
                                break parse;
                            }
                            // Tens digit: for "14", (49 - 48) × 10 = 10, and the units byte at
                            // index 1 then adds 4 to give 14.
                            i3 = (b2 - 48) * 10;
                            index = 1;
                        }
                        byte b3 = data[index];
                        if (b3 >= 48 && b3 <= 57) {
                            int i4 = (b3 - 48) + i3;
                            List list = GrpcCode.CODES;
                            // A number outside CODES, or a non-digit byte, is reported as UNKNOWN
                            // instead of throwing.
                            if (i4 < list.size()) {
                                return (GrpcCode) list.get(i4);
                            }
                        }
                    }
                    prefix = "Unknown code ";
                } else {
                    return GrpcCode.OK;
                }
                // The description keeps the raw bytes: input "x" gives "Unknown code x".
                return GrpcCode.UNKNOWN.withDescription(prefix.concat(new String(data, TextCharsets.ASCII)));
        }
    }

    @Override
    public byte[] process(byte[] data, int i, int i2) {
        return Arrays.copyOfRange(data, i, i2 + i);
    }

    @Override
    public void logResultCode(int i, Serializable serializable) {
        String message = "";
        switch (i) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        }
    }

    @Override
    public Object get() {
        // Returns the shared ProviderValue after passing it through Checks.checkNotNull.
        ProviderValue providerValue = ProviderHolder.VALUE;
        Checks.checkNotNull(providerValue);
        return providerValue;
    }

    @Override
    public Object createExecutor() {
        return Executors.newCachedThreadPool(ThreadFactories.namedFactory("grpc-default-executor-%d"));
    }

    @Override
    public Object parsePoint(JsonReader reader, float width) {
        switch (this.kind) {
            case 4:
                return Math.round(JsonParsers.readFloat(reader) * width);
            default:
                JsonReader$Token peek = reader.D();
                if (peek == JsonReader$Token.BEGIN_ARRAY) {
                    return JsonParsers.readPoint(reader, width);
                }
                if (peek == JsonReader$Token.BEGIN_OBJECT) {
                    return JsonParsers.readPoint(reader, width);
                }
                if (peek != JsonReader$Token.NUMBER) {
                    throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(String.valueOf(peek)));
                }
                PointF pointF = new PointF(((float) reader.x()) * width, ((float) reader.x()) * width);
                while (reader.s()) {
                    reader.M();
                }
                return pointF;
        }
    }

    @Override
    public boolean isValid(Object obj) {
        ((AbstractEventBase) obj).getClass();
        return true;
    }

    @Override
    public Object extractMetadata(Phonemetadata$PhoneMetadata metadata) {
        return metadata.d();
    }

    @Override
    public int getWeight(Object obj) {
        ((AbstractEventBase) obj).getClass();
        return 5;
    }

    @Override
    public void run() {
    }

    /**
     * Registers one shared encoder instance per log class, so the registry can afterwards encode
     * every log type named here.
     */
    public void registerEncoders(EncoderRegistry encoderRegistry) {
        encoderRegistry.register(ClientInfoLog.class, ClientInfoLogEncoder.INSTANCE);
        encoderRegistry.register(SessionInfoLog.class, SessionInfoLogEncoder.INSTANCE);
        encoderRegistry.register(TaskFactory.class, TaskFactoryEncoder.INSTANCE);
        encoderRegistry.register(DeviceInfoLog.class, DeviceInfoLogEncoder.INSTANCE);
        encoderRegistry.register(AppInfoLog.class, AppInfoLogEncoder.INSTANCE);
        encoderRegistry.register(SdkInfoLog.class, SdkInfoLogEncoder.INSTANCE);
        encoderRegistry.register(ModelInfoLog.class, ModelInfoLogEncoder.INSTANCE);
        encoderRegistry.register(ModelOptionsLog.class, ModelOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(ImageInfoLog.class, ImageInfoLogEncoder.INSTANCE);
        encoderRegistry.register(ImageFormatLog.class, ImageFormatLogEncoder.INSTANCE);
        encoderRegistry.register(InputSizeLog.class, InputSizeLogEncoder.INSTANCE);
        encoderRegistry.register(InferenceTimingLog.class, InferenceTimingLogEncoder.INSTANCE);
        encoderRegistry.register(InferenceResultLog.class, InferenceResultLogEncoder.INSTANCE);
        encoderRegistry.register(DetectorOptionsLog.class, DetectorOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(DetectorResultLog.class, DetectorResultLogEncoder.INSTANCE);
        encoderRegistry.register(ScannerOptionsLog.class, ScannerOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(ScannerResultLog.class, ScannerResultLogEncoder.INSTANCE);
        encoderRegistry.register(LabelerOptionsLog.class, LabelerOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(LabelerResultLog.class, LabelerResultLogEncoder.INSTANCE);
        encoderRegistry.register(RecognizerOptionsLog.class, RecognizerOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(RecognizerResultLog.class, RecognizerResultLogEncoder.INSTANCE);
        encoderRegistry.register(SegmenterOptionsLog.class, SegmenterOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(SegmenterResultLog.class, SegmenterResultLogEncoder.INSTANCE);
        encoderRegistry.register(TrackerOptionsLog.class, TrackerOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(TrackerResultLog.class, TrackerResultLogEncoder.INSTANCE);
        encoderRegistry.register(PoseOptionsLog.class, PoseOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(PoseResultLog.class, PoseResultLogEncoder.INSTANCE);
        encoderRegistry.register(FaceOptionsLog.class, FaceOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(FaceResultLog.class, FaceResultLogEncoder.INSTANCE);
        encoderRegistry.register(TextOptionsLog.class, TextOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(TextResultLog.class, TextResultLogEncoder.INSTANCE);
        encoderRegistry.register(BarcodeOptionsLog.class, BarcodeOptionsLogEncoder.INSTANCE);
        encoderRegistry.register(BarcodeResultLog.class, BarcodeResultLogEncoder.INSTANCE);
        encoderRegistry.register(DownloadRequestLog.class, DownloadRequestLogEncoder.INSTANCE);
        encoderRegistry.register(DownloadStatusLog.class, DownloadStatusLogEncoder.INSTANCE);
        encoderRegistry.register(DownloadErrorLog.class, DownloadErrorLogEncoder.INSTANCE);
        encoderRegistry.register(DownloadTimingLog.class, DownloadTimingLogEncoder.INSTANCE);
        encoderRegistry.register(ModelLoadLog.class, ModelLoadLogEncoder.INSTANCE);
        encoderRegistry.register(ModelValidationLog.class, ModelValidationLogEncoder.INSTANCE);
        encoderRegistry.register(ModelDelegateLog.class, ModelDelegateLogEncoder.INSTANCE);
        encoderRegistry.register(AccelerationConfigLog.class, AccelerationConfigLogEncoder.INSTANCE);
        encoderRegistry.register(AccelerationResultLog.class, AccelerationResultLogEncoder.INSTANCE);
        encoderRegistry.register(AccelerationErrorLog.class, AccelerationErrorLogEncoder.INSTANCE);
        encoderRegistry.register(PipelineConfigLog.class, PipelineConfigLogEncoder.INSTANCE);
        encoderRegistry.register(PipelineStageLog.class, PipelineStageLogEncoder.INSTANCE);
        encoderRegistry.register(PipelineStatsLog.class, PipelineStatsLogEncoder.INSTANCE);
        encoderRegistry.register(FrameStatsLog.class, FrameStatsLogEncoder.INSTANCE);
        encoderRegistry.register(FrameDropLog.class, FrameDropLogEncoder.INSTANCE);
        encoderRegistry.register(FrameTimingLog.class, FrameTimingLogEncoder.INSTANCE);
        encoderRegistry.register(CameraConfigLog.class, CameraConfigLogEncoder.INSTANCE);
        encoderRegistry.register(CameraSourceLog.class, CameraSourceLogEncoder.INSTANCE);
        encoderRegistry.register(CameraErrorLog.class, CameraErrorLogEncoder.INSTANCE);
        encoderRegistry.register(MemoryStatsLog.class, MemoryStatsLogEncoder.INSTANCE);
        encoderRegistry.register(ThreadStatsLog.class, ThreadStatsLogEncoder.INSTANCE);
        encoderRegistry.register(BatteryStatsLog.class, BatteryStatsLogEncoder.INSTANCE);
        encoderRegistry.register(ErrorDetailsLog.class, ErrorDetailsLogEncoder.INSTANCE);
        encoderRegistry.register(LatencyStatsLog.class, LatencyStatsLogEncoder.INSTANCE);
        encoderRegistry.register(ThroughputStatsLog.class, ThroughputStatsLogEncoder.INSTANCE);
        encoderRegistry.register(CacheStatsLog.class, CacheStatsLogEncoder.INSTANCE);
        encoderRegistry.register(CacheEvictionLog.class, CacheEvictionLogEncoder.INSTANCE);
        encoderRegistry.register(StorageInfoLog.class, StorageInfoLogEncoder.INSTANCE);
        encoderRegistry.register(NetworkInfoLog.class, NetworkInfoLogEncoder.INSTANCE);
        encoderRegistry.register(RetryInfoLog.class, RetryInfoLogEncoder.INSTANCE);
        encoderRegistry.register(ApiCallLog.class, ApiCallLogEncoder.INSTANCE);
        encoderRegistry.register(ApiResultLog.class, ApiResultLogEncoder.INSTANCE);
        encoderRegistry.register(ApiErrorLog.class, ApiErrorLogEncoder.INSTANCE);
        encoderRegistry.register(FeatureUsageLog.class, FeatureUsageLogEncoder.INSTANCE);
        encoderRegistry.register(FeatureFlagsLog.class, FeatureFlagsLogEncoder.INSTANCE);
        encoderRegistry.register(ExperimentInfoLog.class, ExperimentInfoLogEncoder.INSTANCE);
        encoderRegistry.register(ConfigUpdateLog.class, ConfigUpdateLogEncoder.INSTANCE);
        encoderRegistry.register(ConfigFetchLog.class, ConfigFetchLogEncoder.INSTANCE);
        encoderRegistry.register(LanguageInfoLog.class, LanguageInfoLogEncoder.INSTANCE);
        encoderRegistry.register(LanguageIdentificationLog.class, LanguageIdentificationLogEncoder.INSTANCE);
        encoderRegistry.register(TranslationRequestLog.class, TranslationRequestLogEncoder.INSTANCE);
        encoderRegistry.register(TranslationResultLog.class, TranslationResultLogEncoder.INSTANCE);
        encoderRegistry.register(SmartReplyRequestLog.class, SmartReplyRequestLogEncoder.INSTANCE);
        encoderRegistry.register(SmartReplyResultLog.class, SmartReplyResultLogEncoder.INSTANCE);
        encoderRegistry.register(EntityExtractionLog.class, EntityExtractionLogEncoder.INSTANCE);
        encoderRegistry.register(EntityResultLog.class, EntityResultLogEncoder.INSTANCE);
        encoderRegistry.register(DigitalInkLog.class, DigitalInkLogEncoder.INSTANCE);
        encoderRegistry.register(InkStrokeLog.class, InkStrokeLogEncoder.INSTANCE);
        encoderRegistry.register(InkResultLog.class, InkResultLogEncoder.INSTANCE);
        encoderRegistry.register(DocumentScanLog.class, DocumentScanLogEncoder.INSTANCE);
        encoderRegistry.register(DocumentResultLog.class, DocumentResultLogEncoder.INSTANCE);
        encoderRegistry.register(SelfieSegmentationLog.class, SelfieSegmentationLogEncoder.INSTANCE);
        encoderRegistry.register(SubjectSegmentationLog.class, SubjectSegmentationLogEncoder.INSTANCE);
        encoderRegistry.register(ObjectDetectionLog.class, ObjectDetectionLogEncoder.INSTANCE);
        encoderRegistry.register(ObjectTrackingLog.class, ObjectTrackingLogEncoder.INSTANCE);
        encoderRegistry.register(ImageLabelingLog.class, ImageLabelingLogEncoder.INSTANCE);
        encoderRegistry.register(CustomModelLog.class, CustomModelLogEncoder.INSTANCE);
        encoderRegistry.register(AutoMlModelLog.class, AutoMlModelLogEncoder.INSTANCE);
        encoderRegistry.register(RemoteModelLog.class, RemoteModelLogEncoder.INSTANCE);
        encoderRegistry.register(LocalModelLog.class, LocalModelLogEncoder.INSTANCE);
        encoderRegistry.register(ModelRegistryLog.class, ModelRegistryLogEncoder.INSTANCE);
        encoderRegistry.register(ModelUpdateLog.class, ModelUpdateLogEncoder.INSTANCE);
        encoderRegistry.register(ModelDeletionLog.class, ModelDeletionLogEncoder.INSTANCE);
        encoderRegistry.register(InstallStateLog.class, InstallStateLogEncoder.INSTANCE);
        encoderRegistry.register(InstallRequestLog.class, InstallRequestLogEncoder.INSTANCE);
        encoderRegistry.register(ModuleAvailabilityLog.class, ModuleAvailabilityLogEncoder.INSTANCE);
        encoderRegistry.register(ModuleInstallLog.class, ModuleInstallLogEncoder.INSTANCE);
        encoderRegistry.register(ModuleDownloadLog.class, ModuleDownloadLogEncoder.INSTANCE);
        encoderRegistry.register(ModuleErrorLog.class, ModuleErrorLogEncoder.INSTANCE);
        encoderRegistry.register(PlayServicesInfoLog.class, PlayServicesInfoLogEncoder.INSTANCE);
        encoderRegistry.register(PermissionStateLog.class, PermissionStateLogEncoder.INSTANCE);
        encoderRegistry.register(LifecycleEventLog.class, LifecycleEventLogEncoder.INSTANCE);
        encoderRegistry.register(SessionStartLog.class, SessionStartLogEncoder.INSTANCE);
        encoderRegistry.register(SessionEndLog.class, SessionEndLogEncoder.INSTANCE);
        encoderRegistry.register(UserActionLog.class, UserActionLogEncoder.INSTANCE);
        encoderRegistry.register(UiEventLog.class, UiEventLogEncoder.INSTANCE);
        encoderRegistry.register(RotationLog.class, RotationLogEncoder.INSTANCE);
        encoderRegistry.register(BoundingBoxLog.class, BoundingBoxLogEncoder.INSTANCE);
        encoderRegistry.register(LandmarkLog.class, LandmarkLogEncoder.INSTANCE);
        encoderRegistry.register(ContourLog.class, ContourLogEncoder.INSTANCE);
        encoderRegistry.register(ClassificationLog.class, ClassificationLogEncoder.INSTANCE);
        encoderRegistry.register(ScoreLog.class, ScoreLogEncoder.INSTANCE);
        encoderRegistry.register(ThresholdLog.class, ThresholdLogEncoder.INSTANCE);
        encoderRegistry.register(QuantizationLog.class, QuantizationLogEncoder.INSTANCE);
        encoderRegistry.register(TensorInfoLog.class, TensorInfoLogEncoder.INSTANCE);
        encoderRegistry.register(TensorShapeLog.class, TensorShapeLogEncoder.INSTANCE);
        encoderRegistry.register(BufferInfoLog.class, BufferInfoLogEncoder.INSTANCE);
        encoderRegistry.register(GpuInfoLog.class, GpuInfoLogEncoder.INSTANCE);
        encoderRegistry.register(NnapiInfoLog.class, NnapiInfoLogEncoder.INSTANCE);
        encoderRegistry.register(CpuInfoLog.class, CpuInfoLogEncoder.INSTANCE);
        encoderRegistry.register(BenchmarkRunLog.class, BenchmarkRunLogEncoder.INSTANCE);
        encoderRegistry.register(BenchmarkResultLog.class, BenchmarkResultLogEncoder.INSTANCE);
        encoderRegistry.register(CalibrationDataLog.class, CalibrationDataLogEncoder.INSTANCE);
        encoderRegistry.register(WarmupStatsLog.class, WarmupStatsLogEncoder.INSTANCE);
        encoderRegistry.register(AggregatedStatsLog.class, AggregatedStatsLogEncoder.INSTANCE);
        encoderRegistry.register(EventCountLog.class, EventCountLogEncoder.INSTANCE);
        encoderRegistry.register(EventBatchLog.class, EventBatchLogEncoder.INSTANCE);
        encoderRegistry.register(EventSummaryLog.class, EventSummaryLogEncoder.INSTANCE);
        encoderRegistry.register(UploadRequestLog.class, UploadRequestLogEncoder.INSTANCE);
        encoderRegistry.register(UploadResultLog.class, UploadResultLogEncoder.INSTANCE);
        encoderRegistry.register(PrivacySettingsLog.class, PrivacySettingsLogEncoder.INSTANCE);
        encoderRegistry.register(ConsentStateLog.class, ConsentStateLogEncoder.INSTANCE);
        encoderRegistry.register(OptionalFeatureLog.class, OptionalFeatureLogEncoder.INSTANCE);
        encoderRegistry.register(DynamicFeatureLog.class, DynamicFeatureLogEncoder.INSTANCE);
        encoderRegistry.register(VisionPipelineLog.class, VisionPipelineLogEncoder.INSTANCE);
        encoderRegistry.register(VisionResultLog.class, VisionResultLogEncoder.INSTANCE);
        encoderRegistry.register(VisionErrorLog.class, VisionErrorLogEncoder.INSTANCE);
        encoderRegistry.register(VisionConfigLog.class, VisionConfigLogEncoder.INSTANCE);
    }

    @Override
    public int writeBytes(ByteSink byteSink, int i, Object obj, int i2) {
        byteSink.write((byte[]) obj, i2, i);
        return i2 + i;
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public RemoteConfig parseConfig(ConfigSource configSource, JSONObject json) {
        return createDefaultConfig(configSource);
    }

    /**
     * Stores f in the drawable's padding field together with the CardView's current compat-padding
     * and corner-overlap flags. The drawable recomputes its bounds and redraws only when one of
     * the three values changed, while the view padding is refreshed on every call.
     */
    public void setCornerRadius(CameraRef cameraRef, float f) {
        CardViewRecord360 cardViewRecord360 = (CardViewRecord360) ((Drawable) cameraRef.delegate);
        CardView cardView = (CardView) cameraRef.extra;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (f != cardViewRecord360.padding || cardViewRecord360.useCompatPadding != useCompatPadding || cardViewRecord360.preventCornerOverlap != preventCornerOverlap) {
            cardViewRecord360.padding = f;
            cardViewRecord360.useCompatPadding = useCompatPadding;
            cardViewRecord360.preventCornerOverlap = preventCornerOverlap;
            cardViewRecord360.updateBounds(null);
            cardViewRecord360.invalidateSelf();
        }
        updatePadding(cameraRef);
    }

    /**
     * Without compat padding the view gets zero padding. Otherwise both values come from the
     * drawable's padding and radius and are rounded up, so 4.2 becomes 5. Horizontal padding goes
     * to left and right, vertical padding to top and bottom.
     */
    public void updatePadding(CameraRef cameraRef) {
        if (!((CardView) cameraRef.extra).getUseCompatPadding()) {
            cameraRef.setPadding(0, 0, 0, 0);
            return;
        }
        Drawable drawable = (Drawable) cameraRef.delegate;
        float f = ((CardViewRecord360) drawable).padding;
        float f2 = ((CardViewRecord360) drawable).radius;
        CardView cardView = (CardView) cameraRef.extra;
        int horizontal = (int) Math.ceil(CardViewMath.calculateHorizontalPadding(f, f2, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(CardViewMath.calculateVerticalPadding(f, f2, cardView.getPreventCornerOverlap()));
        cameraRef.setPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void alignChildren(MeasureScope measureScope, int i, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        androidx.compose.foundation.layout.b.b(sizes, outPositions, false);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "";
            case 19:
                return "EmptyAction";
            case 20:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public ScheduledTaskRunner completedTrue(Object input) {
        Void ignored = (Void) input;
        return Tasks.forResult(Boolean.TRUE);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable, checked or
        // not, propagates unchanged, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
