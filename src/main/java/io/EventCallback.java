package io;

/**
 * Hears event codes, details and status changes; each hook does nothing unless overridden.
 */
public abstract class EventCallback {
    public void onEvent(int eventCode) {
    }

    public void onDetail(int reason, EventDetail status) {
    }

    public void onStatus(int status, EventState state) {
    }
}
