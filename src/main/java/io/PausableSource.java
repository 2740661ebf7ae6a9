package io;

/** Source held in ReferenceHolder.source that SessionCloser pauses and resumes. */
public interface PausableSource {
    void pause();

    void resume();
}
