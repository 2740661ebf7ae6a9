/*
 * Animates a RecyclerView scroll frame by frame with an OverScroller. fling starts the scroller
 * from the origin, and scheduleNext posts this runnable for the next animation frame. Each run
 * takes the scroller's movement since the last frame and passes it through the view's scroll calls
 * and the smooth scroller, then either posts itself again or ends the scroll. The running and
 * rescheduleRequested fields let scheduleNext be called during run without a double post: the
 * request is only recorded, and run honours it once it finishes. Several calls on the view write
 * their results into its shared A1 array, so the array is zeroed before each use.
 */
package io;

import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {
    public boolean running;
    public boolean rescheduleRequested;
    public final RecyclerView recyclerView;
    public OverScroller scroller;
    public Interpolator interpolator = RecyclerView.G1;
    /**
     * Scroller position reached at the previous frame; each run's step is the difference from it.
     */
    public int lastFlingX = 0;
    public int lastFlingY = 0;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.scroller = new OverScroller(recyclerView.getContext(), this.interpolator);
    }

    public final void scheduleNext() {
        // While run is executing, scheduleNext only sets a flag, and run posts itself once at its
        // end.
        if (this.running) {
            this.rescheduleRequested = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Removing first keeps at most one pending post of this runnable.
        recyclerView.removeCallbacks(this);
        WeakHashMap animators = ViewCompatState.viewPropertyAnimators;
        recyclerView.postOnAnimation(this);
    }

    public final void fling(int dx, int dy, int duration, BaseInterpolator baseInterpolator) {
        Interpolator chosen = baseInterpolator;
        int computed;
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration, and any computed value is capped at 2000
        // ms. With velocity evaluating to 0, the else branch applies: dy 600 in a view 1200 high
        // gives (600/1200 + 1) × 300 = 450 ms.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            int velocity = (int) Math.sqrt(0);
            int distance = (int) Math.sqrt((dy * dy) + (dx * dx));
            int containerSize = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            int halfContainerSize = containerSize / 2;
            float containerSizeF = containerSize;
            float distanceRatio = Math.min(1.0f, (distance * 1.0f) / containerSizeF);
            float halfSize = halfContainerSize;
            float scaledDistance = halfSize + (((float) Math.sin((distanceRatio - 0.5f) * 0.47123894f)) * halfSize);
            if (velocity > 0) {
                computed = Math.round(Math.abs(scaledDistance / velocity) * 1000.0f) * 4;
            } else {
                computed = (int) (((((float) (!horizontal ? absDy : absDx)) / containerSizeF) + 1.0f) * 300.0f);
            }
            duration = Math.min(computed, 2000);
        }
        if (baseInterpolator == null) {
            chosen = RecyclerView.G1;
        }
        // A new OverScroller is built only when the interpolator changes, since the interpolator
        // is passed to its constructor; a null argument falls back to RecyclerView.G1.
        if (this.interpolator != chosen) {
            this.interpolator = chosen;
            this.scroller = new OverScroller(recyclerView.getContext(), chosen);
        }
        // startScroll begins at (0, 0), so the previous-frame position is reset to match.
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        // Scroll state 2 is set here, and state 0 is set when run ends the scroll.
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        scheduleNext();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // Without y, the pending posts and the scroller are stopped and nothing else runs, so
        // running is left false.
        if (recyclerView.y == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.rescheduleRequested = false;
        this.running = true;
        recyclerView.m();
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // Step since the previous frame; for example, currY 340 after 300 gives dy 40.
            int dx = currX - this.lastFlingX;
            int dy = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            int[] nestedConsumed = recyclerView.A1;
            // A1 is written by s, a0 and t in turn, so it is zeroed before each of those calls and
            // read right after.
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            boolean consumedByParent = recyclerView.s(dx, dy, 1, nestedConsumed, null);
            int[] scrollConsumed = recyclerView.A1;
            // When s returns true, the amounts it wrote to A1 are subtracted from the step.
            if (consumedByParent) {
                dx -= scrollConsumed[0];
                dy -= scrollConsumed[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.l(dx, dy);
            }
            int consumedX;
            int consumedY;
            if (recyclerView.x != null) {
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                recyclerView.a0(dx, dy, scrollConsumed);
                // consumedX and consumedY are copied out now because t overwrites A1 further down.
                consumedX = scrollConsumed[0];
                consumedY = scrollConsumed[1];
                dx -= consumedX;
                dy -= consumedY;
                SmoothScrollTask smoothScroller = recyclerView.y.e;
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    int itemCount = recyclerView.o1.b();
                    // With no items the smooth scroller is stopped. A target past the end is
                    // clamped to the last index before onAnimation; for example, target 12 with 10
                    // items becomes 9.
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.z.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] nestedOffsets = recyclerView.A1;
            nestedOffsets[0] = 0;
            nestedOffsets[1] = 0;
            recyclerView.t(consumedX, consumedY, dx, dy, null, 1, nestedOffsets);
            // At this point A1 holds what t wrote, not what a0 wrote, so the leftover is measured
            // against t's output.
            int unconsumedX = dx - scrollConsumed[0];
            int unconsumedY = dy - scrollConsumed[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.u(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            // Example: a vertical fling with dx 0 has finalX 0 equal to currX, so X counts as
            // reached. If Y is short of its end with no leftover, doneScrolling is 0 and the fling
            // continues, while a leftover of 10 in Y ends it.
            int reachedFinalX = scroller.getCurrX() == scroller.getFinalX() ? 1 : 0;
            int reachedFinalY = scroller.getCurrY() == scroller.getFinalY() ? 1 : 0;
            // 1 when the fling is finished or cannot move any further on either axis
            int doneScrolling = !scroller.isFinished() && (reachedFinalX == 0 && unconsumedX == 0 || reachedFinalY == 0 && unconsumedY == 0) ? 0 : 1;
            SmoothScrollTask activeScroller = recyclerView.y.e;
            // A smooth scroller still waiting for its first run keeps the animation going even
            // when doneScrolling is 1.
            if (activeScroller != null && activeScroller.pendingInitialRun || doneScrolling == 0) {
                scheduleNext();
                PrefetchWorker prefetchWorker = recyclerView.m1;
                if (prefetchWorker != null) {
                    prefetchWorker.schedulePrefetch(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // getCurrVelocity gives a magnitude, and each axis takes its sign from its
                    // leftover, or 0 when there is none. Example: 1200.7 becomes 1200, and a
                    // leftover X of -3 gives velocityX -1200, so S0 absorbs 1200 if its isFinished
                    // reports true.
                    int velocityY = (int) scroller.getCurrVelocity();
                    int velocityX;
                    if (unconsumedX < 0) {
                        velocityX = -velocityY;
                    } else if (unconsumedX > 0) {
                        velocityX = velocityY;
                    } else {
                        velocityX = 0;
                    }
                    if (unconsumedY < 0) {
                        velocityY = -velocityY;
                    } else if (unconsumedY <= 0) {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.w();
                        if (recyclerView.S0.isFinished()) {
                            recyclerView.S0.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.x();
                        if (recyclerView.U0.isFinished()) {
                            recyclerView.U0.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.y();
                        if (recyclerView.T0.isFinished()) {
                            recyclerView.T0.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.v();
                        if (recyclerView.V0.isFinished()) {
                            recyclerView.V0.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        WeakHashMap animators = ViewCompatState.viewPropertyAnimators;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When the scroll stops, the prefetch registry's array is filled with -1 and its
                // count is reset to 0.
                PrefetchRegistry prefetchRegistry = recyclerView.n1;
                int[] prefetchArray = prefetchRegistry.prefetchArray;
                if (prefetchArray != null) {
                    Arrays.fill(prefetchArray, -1);
                }
                prefetchRegistry.count = 0;
            }
        }
        SmoothScrollTask smoothScroller = recyclerView.y.e;
        // This runs even when the scroller produced no offset this frame, giving a pending smooth
        // scroller a zero step.
        if (smoothScroller != null && smoothScroller.pendingInitialRun) {
            smoothScroller.onAnimation(0, 0);
        }
        this.running = false;
        // A scheduleNext made during this run is honoured here with one fresh post instead of
        // ending the scroll.
        if (this.rescheduleRequested) {
            recyclerView.removeCallbacks(this);
            WeakHashMap animators = ViewCompatState.viewPropertyAnimators;
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.g0(1);
    }
}
