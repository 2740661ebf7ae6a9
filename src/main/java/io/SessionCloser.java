package io;

/**
 * Pauses and resumes its source on behalf of the shared state.
 */
public final class SessionCloser implements ContentMarker {
    public final ReferenceHolder state;

    public SessionCloser(ReferenceHolder state) {
        this.state = state;
    }

    public final void pause() {
        state.source.pause();
    }

    public final void resume() {
        ReferenceHolder holder = this.state;
        // Resume is skipped once the held reference has been cleared.
        if (holder.reference.get() != null) {
            holder.source.resume();
        }
    }
}
