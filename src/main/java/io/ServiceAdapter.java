/*
 * One class implementing many small interfaces, with an int mode chosen at construction;
 * parseValue and toString branch on the mode, and every other instance method ignores it. The
 * static members hold eight shared instances for modes 1 to 8, a lazily created mode 0 instance,
 * and standalone helpers for markdown constraints, piecewise-linear lookup, buffer sizing and
 * retry backoff. Many interface methods are no-ops or return fixed answers, such as equivalent
 * always returning false and mergeState keeping the previous record.
 */
package io;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.ProxySelector;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

public final class ServiceAdapter implements DataConverter,
        SocketAdapterFactory,
        FloatValueParser,
        MessageInfoFactory,
        MutationPolicy,
        LogStore,
        StackTraceTrimmer,
        Resolver,
        Cancellable,
        FloatPairOperator,
        ResourceCloser,
        Resettable,
        Supplier,
        ValueSupplier {
    public final int mode;
    public static final ServiceAdapter modeOne = new ServiceAdapter(1);
    public static final ServiceAdapter modeTwo = new ServiceAdapter(2);
    public static final ServiceAdapter modeThree = new ServiceAdapter(3);
    public static final ServiceAdapter modeFour = new ServiceAdapter(4);
    public static final ServiceAdapter modeFive = new ServiceAdapter(5);
    public static final ServiceAdapter modeSix = new ServiceAdapter(6);
    public static final ServiceAdapter modeSeven = new ServiceAdapter(7);
    public static final ServiceAdapter modeEight = new ServiceAdapter(8);
    public static ServiceAdapter instance;

    /**
     * Builds child constraints one level deeper. Each of the three parallel arrays is copied one
     * slot longer, and the new slot gets the parent's indent plus indentDelta, the type and the
     * explicit flag. A parent with two levels yields arrays of length three with the new entry at
     * index 2, and the parent's own arrays are left unchanged.
     */
    public static final org.intellij.markdown.parser.constraints.MarkdownConstraints appendConstraint(org.intellij.markdown.parser.constraints.MarkdownConstraints parent, int indentDelta, char type, boolean explicit, int charsEaten) {
        org.intellij.markdown.parser.constraints.MarkdownConstraints base = org.intellij.markdown.parser.constraints.MarkdownConstraints.BASE;
        int[] indents = parent.indents;
        int length = indents.length;
        int newLength = length + 1;
        int[] newIndents = Arrays.copyOf(indents, newLength);
        Intrinsics.checkNotNullExpressionValue(newIndents, "copyOf(...)");
        char[] newTypes = Arrays.copyOf(parent.types, newLength);
        Intrinsics.checkNotNullExpressionValue(newTypes, "copyOf(...)");
        boolean[] newExplicit = Arrays.copyOf(parent.isExplicit, newLength);
        Intrinsics.checkNotNullExpressionValue(newExplicit, "copyOf(...)");
        newIndents[length] = parent.getIndent() + indentDelta;
        newTypes[length] = type;
        newExplicit[length] = explicit;
        return parent.createNewConstraints(newIndents, newTypes, newExplicit, charsEaten);
    }

    /**
     * A piecewise-linear lookup that is odd-symmetric: it works on |value| and then reapplies the
     * sign. keys must be sorted ascending for the binary search and must be non-empty, since an
     * empty array reaches keys[-1]. With keys [1, 2] and values [10, 30], -1.5 gives -20, 0.5
     * gives 5 (interpolated from the origin), and 4 gives 60 (by extending the last key's slope).
     */
    public static final float interpolate(float value, float[] keys, float[] values) {
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(keys, absValue);
        if (index >= 0) {
            return values[index] * sign;
        }
        // A miss returns -(insertion point) - 1, so this recovers the index of the first key
        // greater than absValue.
        int upperIndex = -(index + 1);
        int lowerIndex = upperIndex - 1;
        if (lowerIndex >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            if (lastKey == 0.0f) {
                return 0.0f;
            }
            // value still carries its sign, so no sign multiplication is needed here; a last key
            // of 0 returns 0 instead of dividing by zero.
            return (lastValue / lastKey) * value;
        }
        float lowerKey = 0.0f;
        float lowerValue = 0.0f;
        if (lowerIndex == -1) {
            // Below the first key the curve starts from the origin.
            lowerKey = 0.0f;
            lowerValue = 0.0f;
        } else {
            lowerKey = keys[lowerIndex];
            lowerValue = values[lowerIndex];
        }
        float upperKey = keys[upperIndex];
        float upperValue = values[upperIndex];
        // The fraction is clamped to [0, 1], and identical neighbouring keys use a fraction of 0
        // to avoid a zero divisor.
        return ((upperValue - lowerValue) * Math.max(0.0f, Math.min(1.0f, lowerKey != upperKey ? (absValue - lowerKey) / (upperKey - lowerKey) : 0.0f)) + lowerValue) * sign;
    }

    public static SizedBuffer createBuffer(int size) {
        // Clamps the requested size to between 4096 and 1048576, so 100 becomes 4096 and 5000000
        // becomes 1048576.
        return new SizedBuffer(new SegmentedBuffer(), Math.min(1048576, Math.max(4096, size)));
    }

    /**
     * Returns a fresh policy with its own Random: a 1 second initial backoff, a growth factor of
     * 1.6, jitter of 0.2 and a 2 minute cap, with the times in nanoseconds.
     */
    public static RetryBackoff createBackoffPolicy() {
        Random random = new Random();
        long nanos = TimeUnit.SECONDS.toNanos(1L);
        RetryBackoff policy = new RetryBackoff();
        policy.random = random;
        policy.multiplier = 1.6;
        policy.jitter = 0.2;
        policy.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2L);
        policy.initialBackoffNanos = nanos;
        return policy;
    }

    /**
     * Synchronized on the class, so two concurrent first calls cannot both see null and create two
     * instances.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ServiceAdapter(0);
        }
    }

    @Override
    public final Class getJavaType() {
        return InputStream.class;
    }

    @Override
    public final boolean matchesSocket(javax.net.ssl.SSLSocket socket) {
        return TextUtil.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final MessageInfo getMessageInfo(Class cls) {
        // Applies the same subtype test as isMessageType, so any other class gets an
        // IllegalArgumentException before any lookup.
        if (!com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (MessageInfo) com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite.defaultInstanceFor(cls.asSubclass(com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite.class)).dynamicMethod(3, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    public ServiceAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public boolean isMessageType(Class cls) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public void clear() {
    }

    /**
     * The options argument is not read; instances built this way get mode 12, which takes the
     * default branch in both parseValue and toString.
     */
    public ServiceAdapter(Options options) {
        this.mode = 12;
    }

    @Override
    public Object resolve(ValueHolder holder) {
        // holder.value must be a Block, and the result of invoking it is returned as the resolved
        // value.
        return ((Block) holder.value).invoke();
    }

    @Override
    public void reset() {
    }

    @Override
    public Object get() {
        return ProxySelector.getDefault();
    }

    @Override
    public Object createDigest() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object parseValue(JsonReader reader, float scale) {
        // Mode 3 reads one number times scale. Every other mode reads a pair, divides each by 100
        // and multiplies by scale, so [50, 200] with scale 2 gives (1.0, 4.0).
        switch (this.mode) {
            case 3:
                return Float.valueOf(JsonValues.readFloat(reader) * scale);
            default:
                boolean isArray = reader.peek() == JsonReader$Token.BEGIN_ARRAY;
                if (isArray) {
                    reader.beginArray();
                }
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Entries past the second are skipped so that endArray can close the array.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                return new ScaleValue(x / 100.0f * scale, y / 100.0f * scale);
        }
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        return false;
    }

    @Override
    public final long divideFloats(long divisorBits, long dividendBits) {
        // Each long carries a float in its low 32 bits, and the quotient is packed into both
        // halves; dividing 6.0f by 2.0f yields the bits of 3.0f in the upper and lower words.
        float quotient = Float.intBitsToFloat((int) (dividendBits & 4294967295L)) / Float.intBitsToFloat((int) (divisorBits & 4294967295L));
        int i = FloatConstants.DEFAULT_MODE;
        return (((long) Float.floatToRawIntBits(quotient)) << 32) | (Float.floatToRawIntBits(quotient) & 4294967295L);
    }

    @Override
    public final TlsSocketAdapter openSslDelegate(SSLSocket socket) throws NoSuchMethodException {
        Class<?> superclass;
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        // Walks from the socket's runtime class up through its superclasses until one has the
        // simple name OpenSSLSocketImpl; reaching a null superclass without a match raises
        // AssertionError.
        do {
            if (current.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new PlatformSocketAdapter(current);
            }
            superclass = current.getSuperclass();
            current = superclass;
        } while (superclass != null);
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
    }

    @Override
    public final StateRecord mergeState(StateRecord previous, StateProposal proposed) {
        return previous;
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void release() {
    }

    @Override
    public final Object closeResource(Object resource) {
        ((ResponseBody) resource).close();
        return null;
    }

    @Override
    public final void logEvent(String message, long timestamp) {
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 4:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Arrays of up to 1024 elements are returned as they are. Longer ones keep the first 512
        // and the last 512, so 3000 elements keep indices 0-511 and 2488-2999.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
