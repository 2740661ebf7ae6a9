/*
 * Implements EventCallback for one integer code set at construction. onEvent, onDetail and
 * onStatus each read that code and return.
 */
package io;

public final class IntCodeListener extends EventCallback {
    /**
     * Final and set once, so every callback reads the same value.
     */
    public final int code;

    public IntCodeListener(int code) {
        this.code = code;
    }

    private final void handleEvent(int eventCode) {}

    private final void handleDetail(int reason, EventDetail status) {}

    private final void handleStatus(int status, EventState state) {}

    @Override
    public void onEvent(int eventCode) {
        int code = this.code;
    }

    @Override
    public void onDetail(int reason, EventDetail status) {
        int code = this.code;
    }

    @Override
    public void onStatus(int status, EventState state) {
        int code = this.code;
    }
}
