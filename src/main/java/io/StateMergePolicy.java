/*
 * Implements seventeen callback and strategy interfaces in one class, each method being a small
 * fixed behaviour: no-op listeners, null storage directories, bitmap methods that allocate and
 * recycle without pooling, a timer executor factory, byte and buffer helpers, a window-frame
 * calculation and layout delegations. variantId is read only by toString, which names ids 6, 10,
 * 19 and 27; every other method behaves the same whatever the id. The eight static constants use
 * ids 1 through 8, and the hy constructor gives id 28.
 */
package io;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.ui.unit.LayoutDirection;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneMetadata;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType;

public class StateMergePolicy
        implements xw,
        ni0,
        uq0,
        ye4,
        j09,
        ax2,
        fh,
        BitmapPool,
        fz,
        ck0,
        h43,
        zn0,
        qb4,
        xq2,
        ca4,
        sg1,
        ai4 {

    public static final StateMergePolicy VARIANT_1 = new StateMergePolicy(1);
    public static final StateMergePolicy VARIANT_2 = new StateMergePolicy(2);
    public static final StateMergePolicy VARIANT_3 = new StateMergePolicy(3);
    public static final StateMergePolicy VARIANT_4 = new StateMergePolicy(4);
    public static final StateMergePolicy VARIANT_5 = new StateMergePolicy(5);
    public static final StateMergePolicy VARIANT_6 = new StateMergePolicy(6);
    public static final StateMergePolicy VARIANT_7 = new StateMergePolicy(7);
    public static final StateMergePolicy VARIANT_8 = new StateMergePolicy(8);

    public final int variantId;

    public StateMergePolicy(int variantId) {
        this.variantId = variantId;
    }

    /**
     * Bit 1 of defaultsMask forces id 0 and bit 4 forces pending false, otherwise the arguments
     * are used; e.g. mask 5 yields id 0 and pending false, mask 0 keeps both. The role is always
     * Placeholder, the other message fields pass as null, and 124 is the last argument.
     */
    public static ChatMessage createPlaceholder(int id, int defaultsMask, long timestamp, boolean pending) {
        int localId = (defaultsMask & 1) != 0 ? 0 : id;
        boolean localPending = (defaultsMask & 4) != 0 ? false : pending;
        MessageType localRole = MessageType.Placeholder;
        return new ChatMessage(
                localId, timestamp, null, null, null, null, localRole, localPending, 124);
    }

    @Override
    public Object resolveExecutor(CreditViewBinding c) {
        // Looks up the Executor bound under ExecutorQualifier; a null result fails the null check
        // before any wrapping.
        Object executor = c.get(new Qualified(ExecutorQualifier.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return ExecutorDispatchers.from((Executor) executor);
    }

    @Override
    public File getBackingFile() {
        return null;
    }

    public float getScaleFactor(float f, float f2) {
        return 1.0f;
    }

    public boolean isPreferred() {
        // True only when the runtime object is a subclass instance that also is a gt2.
        return this instanceof gt2;
    }

    public void applyOffset(float f, float f2, float f3, PathBuilder pathBuilder) {
        // Draws a line from the current point to (f, 0); f2 and f3 do not affect the result.
        pathBuilder.lineTo(f, 0.0f);
    }

    @Override
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        // Always allocates a fresh bitmap; with put recycling and the empty trim methods, no
        // bitmap is ever reused.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public void shutdownExecutor(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public ProtoMessageInfo getMessageInfo(Class cls) {
        if (!com.google.android.gms.internal.play_billing.n.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(
                    "Unsupported message type: ".concat(cls.getName()));
        }
        try {
            Class<? extends com.google.android.gms.internal.play_billing.n> messageClass =
                    cls.asSubclass(com.google.android.gms.internal.play_billing.n.class);
            // Any failure in the lookup is rethrown as a RuntimeException carrying the class name
            // and the cause.
            return (ProtoMessageInfo) com.google.android.gms.internal.play_billing.n.h(messageClass).d(3);
        } catch (Exception e) {
            throw new RuntimeException(
                    "Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public boolean isMessageType(Class cls) {
        return com.google.android.gms.internal.play_billing.n.class.isAssignableFrom(cls);
    }

    @Override
    public byte[] copyRange(byte[] bArr, int i, int i2) {
        // i is the start offset and i2 the length: offset 2, length 3 copies indices 2 to 4; a
        // range past the end is zero-padded by copyOfRange.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean z10) {
    }

    @Override
    public Object get() {
        ProtoExtensionRegistry registry = ProtoExtensionRegistries.defaultRegistry;
        NullChecks.checkNotNull(registry);
        return registry;
    }

    @Override
    public Object createTimerExecutor() {
        // A single-thread scheduler whose threads are named from the grpc-timer pattern.
        ScheduledExecutorService executor =
                Executors.newScheduledThreadPool(
                        1, ThreadFactories.named("grpc-timer-%d"));
        try {
            // Enables removal of cancelled tasks from the queue when the executor class offers it;
            // NoSuchMethodException is ignored, runtime errors rethrown and checked ones wrapped.
            Method method =
                    executor.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
            method.invoke(executor, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
        // The unconfigurable wrapper hides the concrete executor, so callers cannot cast it back
        // and change its settings.
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    @Override
    public boolean isEqual(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public Object extractMetadata(Phonemetadata$PhoneMetadata phoneMetadata) {
        return phoneMetadata.a();
    }

    @Override
    public File getNoBackupDir() {
        return null;
    }

    @Override
    public File getExternalDir() {
        return null;
    }

    @Override
    public int readBuffer(ByteOutput output, int i, Object obj, int i2) {
        ByteBuffer byteBuffer;
        byteBuffer = (ByteBuffer) obj;
        // Narrows the limit to position + i so output.write sees only the next i bytes, e.g.
        // position 10 and i 4 give limit 14, then restores the old limit; the return value is
        // always 0.
        int limit = byteBuffer.limit();
        byteBuffer.limit(byteBuffer.position() + i);
        output.write(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }

    @Override
    public Rect getVisibleFrame(Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        // In multi-window mode the display rect is returned as measured.
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // A missing resource gives identifier 0 and a bar height of 0, which leaves the rect
            // unchanged.
            int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            // Extend the frame over the navigation bar when it fills the rest of the screen
            int bottom = rect.bottom + dimensionPixelSize;
            // E.g. rect bottom 2280, bar 120 and real height 2400: bottom becomes 2400 and the
            // right edge is left alone.
            if (bottom == point.y) {
                rect.bottom = bottom;
                return rect;
            }
            // Checked only when the bottom test failed; the same bar height is then tried on the
            // right edge against the real width.
            int right = rect.right + dimensionPixelSize;
            if (right == point.x) {
                rect.right = right;
            }
        }
        return rect;
    }

    @Override
    public Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public File getTempDir() {
        return null;
    }

    @Override
    public bs0 getOptionalValue() {
        return null;
    }

    @Override
    public void placeHorizontally(
            MeasureDensity density,
            int totalSize,
            int[] sizes,
            LayoutDirection layoutDirection,
            int[] outPositions) {
        // Delegates with the total size, child sizes and output positions, passing false; density
        // and layout direction are not passed on.
        androidx.compose.foundation.layout.b.c(totalSize, sizes, outPositions, false);
    }

    @Override
    public ShapeOutline createOutline(long j, LayoutDirection layoutDirection, OutlineDensity density) {
        // Offset 0 places the rectangle at the origin, with j as its packed size.
        return new RectangleOutline(Rects.fromOffsetAndSize(0L, j));
    }

    @Override
    public void trimToSize(int i) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public File getStorageDir() {
        return null;
    }

    @Override
    public File getDataDir() {
        return null;
    }

    @Override
    public boolean onMenuItemClicked(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public String toString() {
        // Among the static constants only variant 6 has a name here; ids 10, 19 and 27 come only
        // from the int constructor, and all other ids use Object.toString.
        switch (this.variantId) {
            case 6:
                return "StructuralEqualityPolicy";
            case 10:
                return "AbsoluteArrangement#Right";
            case 19:
                return "EmptyConsumer";
            case 27:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /**
     * Ignores source and fixes the id at 28, which toString does not name.
     */
    public StateMergePolicy(hy source) {
        this.variantId = 28;
    }
}
