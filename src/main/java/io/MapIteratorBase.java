/*
 * Groups three sets of helpers over the same four fields, each casting map to the type it needs.
 * One group iterates a MapBuilder, tracking a position, the last returned slot and an expected
 * change count. One reads shorts from a ByteBuffer at an offset. One sets a keyed view tag and an
 * accessibility delegate when the SDK level is below lastIndex. map must hold the matching object
 * before a group is used.
 */
package io;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

/**
 * Shared base whose fields are reused by subclasses for different purposes.
 */
public abstract class MapIteratorBase {
    public int index;

    public int lastIndex;

    public int modCount;

    public Object map;

    public MapIteratorBase() {
        // The no-argument constructor creates SharedState.instance if it does not exist yet; the
        // int constructor skips this step.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState(1);
        }
    }

    public int readShort(final int length) {
        // Offsets at or past modCount read as 0 without touching the buffer. For example,
        // lastIndex 4 and length 2 read the short at absolute index 6, and the buffer position
        // does not move.
        if (length >= this.modCount) {
            return 0;
        }
        final ByteBuffer byteBuffer = (ByteBuffer)this.map;
        return byteBuffer.getShort(this.lastIndex + length);
    }

    public void checkForComodification() {
        if (MapBuilder.c((MapBuilder)this.map) != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNextEntry() {
        while (index < MapBuilder.b((MapBuilder)map) && MapBuilder.d((MapBuilder)map)[index] < 0) {
            index += 1;
        }
    }

    public abstract Object getViewTag(View view);

    public abstract void setViewTag(View view, Object value);

    public abstract boolean isTagUpdateNeeded(Object tagValue1, Object tagValue2);

    public void setTagAndDelegate(View view, Object tagValue) {
        // When the device SDK level is at least lastIndex, the subclass setter does all the work.
        if (Build.VERSION.SDK_INT >= lastIndex) {
            setViewTag(view, tagValue);
            return;
        }

        final Object valueToCompare;
        if (Build.VERSION.SDK_INT >= lastIndex) {
            valueToCompare = getViewTag(view);
        } else {
            Object t = view.getTag(index);
            // A stored tag that is not an instance of the Class held in map is treated as null.
            valueToCompare = ((Class) this.map).isInstance(t) ? t : null;
        }
        if (isTagUpdateNeeded(valueToCompare, tagValue)) {
            final View.AccessibilityDelegate existingDelegate = ViewHelper.getAccessibilityDelegate(view);
            // An existing delegate is kept, either by reusing an adapter's compat or by wrapping a
            // plain delegate; a fresh DelegateCompat is installed only when there is none.
            final DelegateCompat existingWrapper =
                    existingDelegate == null
                            ? null
                            : existingDelegate instanceof DelegateAdapter
                                    ? ((DelegateAdapter) existingDelegate).compat
                                    : new DelegateCompat(existingDelegate);
            ViewHelper.setAccessibilityDelegate(
                    view, existingWrapper == null ? new DelegateCompat() : existingWrapper);
            view.setTag(index, tagValue);
            ViewHelper.notifyStateChanged(modCount, view);
        }
    }

    public boolean hasNext() {
        return index < MapBuilder.b((MapBuilder)map);
    }

    /**
     * Removes the last returned entry from the underlying map.
     *
     * @throws IllegalStateException if there is no last returned entry.
     */
    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ((MapBuilder)map).i();
        ((MapBuilder)map).t(lastIndex);
        // Clearing lastIndex makes a second remove throw until another element is returned.
        // Resyncing modCount stops this iterator's own removal from failing the next check.
        lastIndex = -1;
        modCount = MapBuilder.c((MapBuilder)map);
    }

    public MapIteratorBase(int i) {
    }
}
