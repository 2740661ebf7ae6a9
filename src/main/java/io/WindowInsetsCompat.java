/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level (30, 29, 28 or older) and
 * forwards inset reads, equality and hashing to it. The copy constructor picks its implementation
 * from both the SDK level and the source's class. replaceSystemWindowInsets goes through a builder
 * matched to the SDK level, and toWindowInsetsCompat adds root-view data when the view is
 * attached.
 */
package io;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * A shared consumed instance whose implementation type is fixed at class load by the running
     * SDK level.
     */
    public static WindowInsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 30 ? ConsumedWindowInsetsCompat.CONSUMED_INSETS : Impl.CONSUMED);
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        Impl impl2;
        if (windowInsetsCompat != null) {
            impl2 = windowInsetsCompat.mImpl;
            // Each branch needs both the SDK level and the source's class. For example, on SDK 29
            // the first branch is skipped whatever the source's class is.
            if (Build.VERSION.SDK_INT < 30 || !(impl2 instanceof ConsumedWindowInsetsCompat)) {
                if (Build.VERSION.SDK_INT < 29 || !(impl2 instanceof WindowInsetsCompatBase)) {
                    if (Build.VERSION.SDK_INT < 28 || !(impl2 instanceof Api28Impl)) {
                        if (impl2 instanceof Api20Impl) {
                            this.mImpl = new Api20Impl(this, (Api20Impl) impl2);
                        } else if (impl2 instanceof ImplWithWindowInsets) {
                            this.mImpl = new ImplWithWindowInsets(this, (ImplWithWindowInsets) impl2);
                        } else {
                            this.mImpl = new Impl(this);
                        }
                    } else {
                        this.mImpl = new Api28Impl(this, (Api28Impl) impl2);
                    }
                } else {
                    this.mImpl = new WindowInsetsCompatBase(this, (WindowInsetsCompatBase) impl2);
                }
            } else {
                this.mImpl = new ConsumedWindowInsetsCompat(this, (ConsumedWindowInsetsCompat) impl2);
            }
            impl2.setOwner(this);
            return;
        }
        // A null source yields a plain base implementation.
        this.mImpl = new Impl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // Uses the same SDK thresholds as the copy constructor. Below 28 the Api20 implementation
        // is used.
        if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new ConsumedWindowInsetsCompat(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.mImpl = new WindowInsetsCompatBase(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.mImpl = new Api28Impl(this, windowInsets);
        } else {
            this.mImpl = new Api20Impl(this, windowInsets);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        // Equality rests only on the implementations, so two wrappers are equal when their
        // implementations are.
        return Objects.equals(this.mImpl, ((WindowInsetsCompat) obj).mImpl);
    }

    public final int getSystemWindowInsetBottom() {
        // Each of the four getters reads one side of the implementation's insets.
        return this.mImpl.getInsets().bottom;
    }

    public final int getSystemWindowInsetLeft() {
        return this.mImpl.getInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.mImpl.getInsets().right;
    }

    public final int getSystemWindowInsetTop() {
        return this.mImpl.getInsets().top;
    }

    @Override
    public final int hashCode() {
        Impl impl2 = this.mImpl;
        // A null implementation hashes to 0.
        if (impl2 == null) {
            return 0;
        }
        return impl2.hashCode();
    }

    public final WindowInsetsCompat replaceSystemWindowInsets(int i, int i2, int i3, int i4) {
        BuilderImpl builderImpl;
        if (Build.VERSION.SDK_INT >= 30) {
            builderImpl = new Api30Builder(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builderImpl = new Api29Builder(this);
        } else {
            builderImpl = new BaseBuilder(this);
        }
        // The four arguments go in as left, top, right and bottom, in that order, and the builder
        // produces the returned instance.
        builderImpl.setInsets(Insets.of(i, i2, i3, i4));
        return builderImpl.build();
    }

    public final WindowInsets toWindowInsets() {
        Impl impl2 = this.mImpl;
        if (impl2 instanceof ImplWithWindowInsets) {
            // Returns null when the implementation holds no platform WindowInsets.
            return ((ImplWithWindowInsets) impl2).windowInsets;
        }
        return null;
    }

    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        // Each side shrinks by the given amount and is clamped at 0. For example, left 10 inset by
        // 15 gives 0, and top 20 inset by 5 gives 15.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // When no side changes, the same Insets object is returned instead of a new one.
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        // A null windowInsets throws NullPointerException before any wrapping.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        // Root insets and the root view are supplied only for an attached view. Otherwise the
        // wrapper carries just the given insets.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewCompat.tags;
            WindowInsetsCompat rootWindowInsets = ViewCompatHelper.getRootWindowInsets(view);
            Impl impl2 = windowInsetsCompat.mImpl;
            impl2.setWindowInsets(rootWindowInsets);
            impl2.onRootViewAttached(view.getRootView());
        }
        return windowInsetsCompat;
    }
}
