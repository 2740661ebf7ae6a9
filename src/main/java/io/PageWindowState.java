/*
 * Exposes, as Compose State, an IntRange of pages computed once from the starting page; the page
 * field is stored but getValue reads only the state.
 */
package io;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;

public final class PageWindowState implements State {
    public final MutableState state;
    public int page;
    public PageWindowState(int page) {
        // Range around the 30-aligned block that holds the page.
        int start = (page / 30) * 30;
        // Page 75 gives start 60 and the range 0..190, since 60-100 is clamped to 0. Page 250
        // gives 140..370. Structural equality means writing an equal range does not notify
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(new IntRange(Math.max(start - 100, 0), start + 130), SnapshotStateKt.structuralEqualityPolicy());
        this.page = page;
    }

    @Override
    public final Object getValue() {
        return ((IntRange) ((State)state).getValue());
    }

}
