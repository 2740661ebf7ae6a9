/*
 * Holds one MotionEvent in a volatile field, so a write from one thread is visible to reads on
 * others.
 */
package io;

import android.view.MotionEvent;

public final class MotionEventHolder {
    public volatile MotionEvent event;
}
