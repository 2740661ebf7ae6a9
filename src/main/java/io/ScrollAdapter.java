/*
 * Implements ScrollHandler on top of an o instance. scrollBy records i on the owner and sends j
 * through the overscroll handler when one exists and a.c() or a.a() holds. Otherwise it goes
 * through o.a.
 */
package io;

public final class ScrollAdapter implements ScrollHandler {
    public final androidx.compose.foundation.gestures.o owner;

    public ScrollAdapter(androidx.compose.foundation.gestures.o logic) {
        this.owner = logic;
    }

    @Override
    public final long scrollBy(int i, long j) {
        // This must be stored first, because the overscroll call reads logic.i.
        this.owner.i = i;
        OverscrollHandler overscroll = this.owner.b_2;
        if (overscroll != null) {
            androidx.compose.foundation.gestures.o logic = this.owner;
            if (logic.a.c() || logic.a.a()) {
                return ((androidx.compose.foundation.c) overscroll).c(j, logic.i, logic.l);
            }
        }
        androidx.compose.foundation.gestures.o current = this.owner;
        return androidx.compose.foundation.gestures.o.a(current, current.j, j, i);
    }
}
