/*
 * Abstract base for RecyclerView item animators holding durations, pending changes and a listener
 * whose target is the RecyclerView. Subclasses supply the animations and the running checks.
 * endAnimation is the shared finish step, which resets the holder, detaches its view through the
 * binding and recycles it.
 */
package io;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimatorBase {

    public ItemAnimatorListener listener;
    public ArrayList pendingChanges;
    public long addDuration;
    public long changeDuration;
    public long moveDuration;
    public long removeDuration;

    public static void clearUnusedHolder(androidx.recyclerview.widget.m holder) {
        int holderFlags = holder.j;
        boolean disposed = (holderFlags & 4) != 0;
        // b() runs only when g() is false and bit 4 of j is clear.
        if (!holder.g() && !disposed) {
            holder.b();
        }
    }

    public abstract boolean animateChange(androidx.recyclerview.widget.m oldHolder, androidx.recyclerview.widget.m newHolder,
                                          RecyclerOffsetTracker preInfo, RecyclerOffsetTracker postInfo);

    public abstract void animateRemove(androidx.recyclerview.widget.m holder);

    public final void endAnimation(androidx.recyclerview.widget.m item) {
        ItemAnimatorListener listener = this.listener;
        // Without a listener nothing happens, not even the holder reset below.
        if (listener != null) {
            boolean recycled = true;
            item.o(true);
            if (item.h != null && item.i == null) {
                item.h = null;
            }
            item.i = null;
            // With bit 16 of j set the method returns right after the reset, before e0, so no view
            // is detached or recycled.
            if ((item.j & 16) != 0) return;
            RecyclerView recyclerView = (RecyclerView) listener.target;
            recyclerView.e0();
            ActivityBinding binding = recyclerView.e;
            View view = item.a;
            int indexOfChild = ((RecyclerView) ((ChildCallback) binding.callback).parent).indexOfChild(view);
            // A view not found among the parent's children is only unhidden, and recycled stays
            // true, so it is still passed to the recycler.
            if (indexOfChild == -1) {
                binding.unhideView(view);
            } else {
                // An index not set in the bucket leaves the view in the parent and skips
                // recycling.
                if (((AdLoadCallback) binding.bucket).get(indexOfChild)) {
                    ((AdLoadCallback) binding.bucket).remove(indexOfChild);
                    binding.unhideView(view);
                    ((ChildCallback) binding.callback).removeViewAt(indexOfChild);
                } else {
                    recycled = false;
                }
            }
            if (recycled) {
                androidx.recyclerview.widget.m removedHolder = RecyclerView.J(view);
                androidx.recyclerview.widget.k recycler = recyclerView.b;
                recycler.j(removedHolder);
                recycler.g(removedHolder);
            }
            recyclerView.f0(recycled ^ true);
            // removeDetachedView runs only when the view was not recycled and k() returns true.
            if (recycled || !item.k()) return;
            recyclerView.removeDetachedView(view, false);
        }
    }

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();
}
