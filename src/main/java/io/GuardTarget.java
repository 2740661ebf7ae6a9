package io;

/** Key type of the ClassCastGuard2 logging encoder's field chain; named only as GuardTarget.class, no members used. */
public interface GuardTarget {
}
