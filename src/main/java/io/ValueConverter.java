/*
 * Groups many small callbacks in one class that implements thirteen interfaces. The per-instance
 * mode changes behaviour only in parse; every other method ignores it. Its other jobs are Data
 * Matrix ASCII encoding, Lottie color parsing, removal from a persistent ordered set, camera
 * postview-to-bitmap conversion, and creating the billing singleton on first use. It also holds
 * shared constants: bias presets for two axes and one axis, and preset instances of it and of two
 * adapter types.
 */
package io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.video.internal.encoder.EncodeException;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.google.android.gms.internal.ads.zzgxq;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import qr.barcode.scanner.billing.BillingManager2;

public final class ValueConverter implements FileOpener, EncoderListener, ComponentFactory, PlatformCheck, ValueTransformer, ImageFunction, MessageInfoFactory, SessionCallback, SymbolEncoder, StateListener, OpenHelperFactory, FloatValueParser, IndexedOperation {
    public final int mode;
    /**
     * Mode 0 sends parse down its default path.
     */
    public static final ValueConverter DEFAULT = new ValueConverter(0);
    /**
     * The nine presets cover every combination of -1, 0 and 1 for the two arguments.
     */
    public static final PointBias BOTTOM_LEFT = new PointBias(-1.0f, -1.0f);
    public static final PointBias BOTTOM_CENTER = new PointBias(0.0f, -1.0f);
    public static final PointBias BOTTOM_RIGHT = new PointBias(1.0f, -1.0f);
    public static final PointBias CENTER_LEFT = new PointBias(-1.0f, 0.0f);
    public static final PointBias CENTER = new PointBias(0.0f, 0.0f);
    public static final PointBias CENTER_RIGHT = new PointBias(1.0f, 0.0f);
    public static final PointBias TOP_LEFT = new PointBias(-1.0f, 1.0f);
    public static final PointBias TOP_CENTER = new PointBias(0.0f, 1.0f);
    public static final PointBias TOP_RIGHT = new PointBias(1.0f, 1.0f);
    /**
     * The one-argument presets use -1, 0 and 1.
     */
    public static final LineBias START = new LineBias(-1.0f);
    public static final LineBias MIDDLE = new LineBias(0.0f);
    public static final LineBias END = new LineBias(1.0f);
    public static final EdgeBias START_INT = new EdgeBias(-1.0f);
    public static final EdgeBias MIDDLE_INT = new EdgeBias(0.0f);
    public static final EdgeBias END_INT = new EdgeBias(1.0f);
    /**
     * Mode 2 turns on color parsing in parse. Modes 3, 4, 5 and 8 all take the default path there.
     */
    public static final ValueConverter MODE_ARGB = new ValueConverter(2);
    public static final ValueConverter MODE_SHORT = new ValueConverter(3);
    public static final ValueConverter MODE_LONG = new ValueConverter(4);
    public static final ValueConverter MODE_DOUBLE = new ValueConverter(5);
    public static final DispatchAdapter MODE_CODE_20 = new DispatchAdapter(20);
    public static final DispatchAdapter MODE_CODE_21 = new DispatchAdapter(21);
    public static final DispatchAdapter MODE_CODE_22 = new DispatchAdapter(22);
    public static final DispatchAdapter MODE_CODE_23 = new DispatchAdapter(23);
    public static final IndexedAdapter MODE_CODE_11 = new IndexedAdapter(11);
    public static final ValueConverter MODE_CODE_8 = new ValueConverter(8);

    public ValueConverter(int i) {
        this.mode = i;
    }

    // Removes the entry from the shared linked set and relinks its neighbours, retrying until the swap succeeds.
    public static final void updateAtomicState$subscribe(RunningEntry entry) {
        kotlinx.coroutines.flow.p flow;
        PersistentSet current;
        OrderedPersistentSet state;
        do {
            flow = androidx.compose.runtime.n.x;
            current = (PersistentSet) flow.getValue();
            state = (OrderedPersistentSet) current;
            PersistentHashMap oldPtr = state.map;
            // When the entry is absent, state stays identical to current, and the loop exits
            // without writing anything.
            LinkedValue links = (LinkedValue) oldPtr.get(entry);
            if (links != null) {
                PersistentHashMap newPtr = oldPtr;
                int hash = entry != null ? entry.hashCode() : 0;
                TrieNode root = oldPtr.root;
                // If the root comes back unchanged, nothing was removed from the trie, and newPtr
                // keeps the old map.
                TrieNode newRoot = root.remove(hash, entry, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        // Removing the only element leaves the shared empty map instead of a
                        // node-less instance.
                        newPtr = PersistentHashMap.EMPTY;
                    } else {
                        newPtr = new PersistentHashMap(newRoot, oldPtr.size - 1);
                    }
                }
                // EndMarker marks a missing neighbour at either end of the chain.
                EndMarker end = EndMarker.INSTANCE;
                Object previous = links.previous;
                boolean hasPrevious = previous != end;
                Object next = links.next;
                if (hasPrevious) {
                    Object previousValue = newPtr.get(previous);
                    NullChecks.checkNotNull(previousValue);
                    LinkedValue previousLinks = (LinkedValue) previousValue;
                    // The predecessor's next link now skips the removed entry and points to its
                    // successor.
                    newPtr = newPtr.put(previous, new LinkedValue(previousLinks.previous, next));
                }
                if (next != end) {
                    Object nextValue = newPtr.get(next);
                    NullChecks.checkNotNull(nextValue);
                    LinkedValue nextLinks = (LinkedValue) nextValue;
                    // The successor's previous link now points to the removed entry's predecessor.
                    newPtr = newPtr.put(next, new LinkedValue(previous, nextLinks.next));
                }
                // If the removed entry was first, its successor becomes first, and the same
                // applies at the end. In A, B, C, removing A makes B first, and B's previous
                // becomes the end marker.
                Object first = previous != end ? state.first : next;
                Object last = next != end ? state.last : previous;
                state = new OrderedPersistentSet(first, last, newPtr);
            }
        } while (current != state && !flow.i(current, state));
    }

    @Override
    public Object create(CreditViewBinding creditViewBinding) {
        // Looks up the Executor registered under BackgroundQualifier and wraps it as a dispatcher.
        Object executor = creditViewBinding.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
        NullChecks.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return DispatcherFactory.fromExecutor((Executor) executor);
    }

    @Override
    public Class getDataClass() {
        // open and close together manage ParcelFileDescriptor objects of this data class.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public MessageInfo messageInfoFor(Class cls) {
        // Only subclasses of w6 are accepted. Any other class gets an IllegalArgumentException
        // naming it.
        if (!com.google.android.gms.internal.ads.w6.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            // Any failure in the lookup or in the BUILD_MESSAGE_INFO request is wrapped in a
            // RuntimeException that names the class.
            return (MessageInfo) com.google.android.gms.internal.ads.w6.m(cls.asSubclass(com.google.android.gms.internal.ads.w6.class))
                    .s(zzgxq.BUILD_MESSAGE_INFO, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public boolean isSupported(Class cls) {
        // Uses the same test as messageInfoFor, so a caller can check a class before asking for
        // its info.
        return com.google.android.gms.internal.ads.w6.class.isAssignableFrom(cls);
    }

    /**
     * Does nothing. Of the session callbacks, only onClose acts, by releasing the session.
     */
    @Override
    public void onOpen(Session session) {
    }

    @Override
    public void onEncodeError(EncodeException encodeException) {
    }

    @Override
    public void onEvent(int i, Serializable serializable) {
    }

    @Override
    public void onClose(Session session) {
        session.release();
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.a reader, float f) {
        switch (this.mode) {
            case 2:
                // A color may be a JSON array or bare numbers in a row. Brackets are consumed only
                // when present.
                boolean isArray = reader.D() == JsonReader$Token.BEGIN_ARRAY;
                if (isArray) {
                    reader.a();
                }
                double red = reader.x();
                double green = reader.x();
                double blue = reader.x();
                // Alpha is optional and defaults to 1.0 when the next token is not a number.
                double alpha = reader.D() == JsonReader$Token.NUMBER ? reader.x() : 1.0d;
                if (isArray) {
                    reader.i();
                }
                // Components no greater than 1 are treated as fractions. For example, [1, 0.5, 0,
                // 1] becomes 255, 127.5, 0 and 255, and the int casts truncate this to argb(255,
                // 255, 127, 0).
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    if (alpha <= 1.0d) {
                        alpha *= 255.0d;
                    }
                }
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            default:
                // Every other mode hands the reader and the scale f to the generic value parser.
                return JsonValueParser.parseValue(reader, f);
        }
    }

    @Override
    public boolean isEnabled(Object obj) {
        ((PlatformTarget) obj).getClass();
        // getClass only forces a null check. Any non-null target is reported as enabled.
        return true;
    }

    @Override
    public void encode(DataMatrixEncoderState dataMatrixEncoderState) {
        int start = dataMatrixEncoderState.position;
        String message = dataMatrixEncoderState.message;
        int length = message.length();
        int end = start;
        // Counts the run of consecutive digits that starts at the current position.
        while (end < length && DataMatrixEncoding.isDigit(message.charAt(end))) {
            end++;
        }
        int digitCount = end - start;
        // A run of two or more digits packs the first pair into one codeword, 130 + the two-digit
        // number. For example, "42" gives 172. The largest value, 229, stays below 256.
        if (digitCount >= 2) {
            char firstDigit = message.charAt(dataMatrixEncoderState.position);
            char secondDigit = message.charAt(dataMatrixEncoderState.position + 1);
            if (!DataMatrixEncoding.isDigit(firstDigit) || !DataMatrixEncoding.isDigit(secondDigit)) {
                throw new IllegalArgumentException("not digits: " + firstDigit + secondDigit);
            }
            dataMatrixEncoderState.writeChar((char) ((((firstDigit - '0') * 10) + (secondDigit - '0') + 130) & 255));
            dataMatrixEncoderState.position += 2;
            return;
        }
        int currentChar = dataMatrixEncoderState.getCurrentChar();
        // Asks the look-ahead test which encodation should follow, starting from mode 0 (ASCII).
        int newMode = DataMatrixEncoding.lookAheadTest(message, dataMatrixEncoderState.position, 0);
        switch (newMode) {
            case 0:
                // Characters above the ASCII range are written as Upper Shift (235) followed by
                // the value minus 127. For example, 233 becomes 235, 106.
                if (DataMatrixEncoding.isExtendedAscii((char) currentChar)) {
                    dataMatrixEncoderState.writeChar((char) 235);
                    dataMatrixEncoderState.writeChar((char) (currentChar - 127));
                    dataMatrixEncoderState.position++;
                    return;
                }
                // Plain ASCII is written as its value plus one, so 'A' (65) becomes 66.
                dataMatrixEncoderState.writeChar((char) (currentChar + 1));
                dataMatrixEncoderState.position++;
                return;
            case 1:
                // Cases 1 to 5 write the standard latch codeword for C40 (230), Text (239), X12
                // (238), EDIFACT (240) or Base256 (231). They record the new mode and consume no
                // input.
                dataMatrixEncoderState.writeChar((char) 230);
                dataMatrixEncoderState.previousCodeType = 1;
                return;
            case 2:
                dataMatrixEncoderState.writeChar((char) 239);
                dataMatrixEncoderState.previousCodeType = 2;
                return;
            case 3:
                dataMatrixEncoderState.writeChar((char) 238);
                dataMatrixEncoderState.previousCodeType = 3;
                return;
            case 4:
                dataMatrixEncoderState.writeChar((char) 240);
                dataMatrixEncoderState.previousCodeType = 4;
                return;
            case 5:
                dataMatrixEncoderState.writeChar((char) 231);
                dataMatrixEncoderState.previousCodeType = 5;
                return;
            default:
                // Any mode outside 0 to 5 is an error.
                throw new IllegalStateException(CommonUtils.appendNumber(newMode, "Illegal mode: "));
        }
    }

    @Override
    public int getLevel(Object obj) {
        ((DefaultPlatformTarget) ((PlatformTarget) obj)).getClass();
        ClassLoader classLoader = DefaultPlatformTarget.class.getClassLoader();
        try {
            // initialize=false loads the class without running its static initializers. The result
            // is 8 when it resolves through this class's loader, and 3 otherwise.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception e) {
            return 3;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public int apply(OperationTarget target, int i, Object obj, int i2) {
        // Only selects index i. The object and the second int are ignored, and the result is
        // always 0.
        target.select(i);
        return 0;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so files are opened read-only.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public OpenHelper createHelper(com.google.zxing.qrcode.encoder.c config) {
        // Passes config fields d, c, e and b as the context, name, callback and final argument.
        return new FrameworkOpenHelper((Context) config.d, (String) config.c, (OpenHelperCallback) config.e, config.b);
    }

    @Override
    public void onUpdate(UpdateEvent updateEvent) {
    }

    @Override
    public void onChange(ChangeEvent changeEvent) {
    }

    @Override
    public Object transform(Object obj) {
        // A null argument throws NullPointerException here.
        return obj.toString();
    }

    public Object convertImageToBitmap(Object input) throws Exception {
        PostviewImage request = (PostviewImage) input;
        ImageReaderHolder readerHolder = null;
        try {
            int format = request.format;
            Object image = request.image;
            int rotation = request.rotationDegrees;
            Bitmap bitmap;
            // 35 is ImageFormat.YUV_420_888 and 256 is ImageFormat.JPEG. Every other format is
            // rejected.
            if (format == 35) {
                CameraImage cameraImage = (CameraImage) image;
                // For 90 or 270 degrees, width and height are swapped so the reader matches the
                // rotated output. A 640x480 image at 90 degrees needs a 480x640 reader.
                boolean rotated = rotation % 180 != 0;
                int width = rotated ? cameraImage.getHeight() : cameraImage.getWidth();
                int height = rotated ? cameraImage.getWidth() : cameraImage.getHeight();
                readerHolder = new ImageReaderHolder(ImageReaders.newInstance(width, height, 1, 2));
                RgbImage rgbImage = ImageProcessingUtil.d(cameraImage, readerHolder,
                        ByteBuffer.allocateDirect(cameraImage.getWidth() * cameraImage.getHeight() * 4), rotation, false);
                // The input is closed before the null check, so it is released whether or not the
                // conversion produced an image.
                cameraImage.close();
                if (rgbImage == null) {
                    throw new ImageCaptureException(0, "Can't covert YUV to RGB", null);
                }
                bitmap = androidx.camera.core.internal.utils.a.b(rgbImage);
                rgbImage.close();
            } else {
                if (format != 256) {
                    throw new IllegalArgumentException("Invalid postview image format : " + request.format);
                }
                CameraImage cameraImage = (CameraImage) image;
                Bitmap decoded = androidx.camera.core.internal.utils.a.b(cameraImage);
                cameraImage.close();
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // The decoded JPEG is rotated through a matrix with filtering on. The unrotated
                // bitmap is left to the garbage collector.
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            // An UnsupportedOperationException is rewrapped so the message names the source
            // format.
            throw new ImageCaptureException(0, "Can't convert " + (request.format == 35 ? "YUV" : "JPEG") + " to bitmap", e);
        } finally {
            // Runs on both success and failure, so the reader opened on the YUV path is always
            // closed.
            if (readerHolder != null) {
                readerHolder.close();
            }
        }
    }

    public synchronized BillingManager2 getBillingClient(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // The instance is created on the first call only, from the application context rather than
        // the caller's context.
        if (BillingManager2.instance == null) {
            Context applicationContext = context.getApplicationContext();
            NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            BillingManager2.instance = new BillingManager2(applicationContext);
        }
        BillingManager2 billingManager2 = BillingManager2.instance;
        NullChecks.checkNotNull(billingManager2);
        return billingManager2;
    }
}
