package io;

/**
 * Listener of an ad load, chosen by kind. Kind 7: the create tab's icon slot, loaded ahead for
 * later shows; its events are only logged.
 */
public final class TaskSpec implements AdListener {
    public final int kind;
    public final Object target;

    public TaskSpec(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoaded(AdSlot ad) {
        AdLog.info("loaded " + (ad == null ? null : ad.getSlotName()) + " for " + target);
    }

    @Override
    public void onFailed(String error) {
        AdLog.warn("load failed for " + target + ": " + error);
    }
}
