package io;

public final class PageWindowState implements ExpandState {
    public final ToggleState2 state;
    public int page;
    public PageWindowState(int page) {
        // Range around the 30-aligned block that holds the page.
        int start = (page / 30) * 30;
        this.state = androidx.compose.runtime.e.j(IntRange.of(Math.max(start - 100, 0), start + 130), SharedStubs.MERGE_POLICY);
        this.page = page;
    }

    @Override
    public final Object getValue() {
        return ((PageRange) ((StateHolder)state).getValue());
    }

}
