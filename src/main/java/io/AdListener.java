package io;

/**
 * Events of one ad slot: the ad loaded, failed, was clicked, closed, seen, or granted its reward.
 * AdSlot reports to it, and RewardAdLoader passes the events of a slot's ads on to the listener
 * its caller gave. Only onLoaded must be written; the rest default to doing nothing.
 */
public interface AdListener {
    void onLoaded(AdSlot ad);

    default void onFailed(String error) {
    }

    default void onAdClicked(AdSlot ad) {
    }

    default void onAdClosed(AdSlot ad) {
    }

    default void onAdImpression(AdSlot ad) {
    }

    /** A rewarded ad has been watched through: the caller grants its reward here. */
    default void onRewarded(AdSlot ad) {
    }
}
