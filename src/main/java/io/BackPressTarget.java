package io;

/** Receives the back press that BackDispatchHelper's registered callback delivers. */
public interface BackPressTarget {
    boolean onBackPressed();
}
