package io;

/** Key type of the CastingConverter logging encoder's field chain; named only as i48.class, no members used. */
public interface i48 {
}
