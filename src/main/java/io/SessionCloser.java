/*
 * Pauses and resumes the source held in a shared ReferenceHolder. resume acts only while the
 * holder's reference is set, whereas pause always forwards to the source.
 */
package io;

public final class SessionCloser implements ContentMarker {
    public final ReferenceHolder state;

    public SessionCloser(ReferenceHolder state) {
        this.state = state;
    }

    public final void pause() {
        ((PausableSource) state.source.get()).pause();
    }

    public final void resume() {
        ReferenceHolder holder = this.state;
        if (holder.reference.get() != null) {
            ((PausableSource) holder.source.get()).resume();
        }
    }
}
