/*
 * Hands every collaborator to the base class and answers dispatchUpdate by sending a newly built
 * ReloadAction, created with code 14, to the kept ContentLoader.
 */
package io;

public final class AdFetcher extends AdFetcherBase {

    public final ContentLoader loader;

    public AdFetcher(RequestConfig client, RequestStore headManager, CallbackRegistry dataTransform, FetchQueue margins, ActiveSetAdapter responses, EventBroadcaster broadcaster, ListenerSet listenerSet, DirtyTrackingSet dirtySet, ContentLoader apiReg, TimerSource timerSource) {
        super(client, headManager, dataTransform, margins, responses, broadcaster, listenerSet, dirtySet, apiReg, timerSource);
        // The same loader also goes to the base constructor; this field keeps it typed for
        // dispatchUpdate.
        this.loader = apiReg;
    }

    @Override
    public final void dispatchUpdate() {
        var reloadAction = new ReloadAction(14);
        loader.dispatch(reloadAction);
    }
}
