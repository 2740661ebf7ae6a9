/*
 * Insets callback for an AndroidViewHolder: measure passes the insets to the holder and returns
 * its result. adjustBounds grows the insets pair by the gaps between the holder's node and each
 * edge of the root.
 */
package io;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.List;

public final class ViewHolderLayout extends InsetsCallback {
    public final AndroidViewHolder holder;

    public ViewHolderLayout(AndroidViewHolder androidViewHolder) {
        super(1);
        this.holder = androidViewHolder;
    }

    @Override // io.InsetsCallback
    public final WindowInsetsData measure(WindowInsetsData insets, List list) {
        ClickCallback callback = AndroidViewHolder.L0;
        return this.holder.m(insets);
    }

    @Override // io.InsetsCallback
    public final TypedHolder adjustBounds(TypedHolder typedHolder) {
        androidx.compose.ui.node.e coordinator = (androidx.compose.ui.node.e) this.holder.K0.O0.c;
        if (coordinator.X0.z) {
            // position and the other packed longs hold x in the high 32 bits and y in the low 32.
            long position = OffsetUtils.roundToIntOffset(coordinator.T(0L));
            int left = (int) (position >> 32);
            int bottom = 0;
            if (left < 0) {
                left = 0;
            }
            // Left and top come from the node's offset, with negative values clamped to zero.
            int top = (int) (position & 0xffffffffL);
            if (top < 0) {
                top = 0;
            }
            long rootSize = CoordinatorUtils.findRootCoordinator(coordinator).S();
            int rootHeight = (int) (rootSize & 0xffffffffL);
            long size = coordinator.c;
            // The two int halves of size are repacked as float bits into one long and passed to
            // the same call as 0L above.
            long bottomRight = OffsetUtils.roundToIntOffset(coordinator.T((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
            int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
            if (right < 0) {
                right = 0;
            }
            // Example: root 1080x2000, origin (0, 100) and far corner (1080, 1900) give left 0,
            // top 100, right 0, bottom 100. A negative gap leaves bottom at 0.
            int bottomGap = rootHeight - (int) (0xffffffffL & bottomRight);
            if (bottomGap >= 0) {
                bottom = bottomGap;
            }
            // When every gap is zero, or the check above fails, the input pair is returned
            // unchanged.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return new TypedHolder(23, AndroidViewHolder.l((EdgeInsets) typedHolder.first, left, top, right, bottom),
                        AndroidViewHolder.l((EdgeInsets) typedHolder.second, left, top, right, bottom));
            }
        }
        return typedHolder;
    }
}
