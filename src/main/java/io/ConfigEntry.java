package io;

/** Key type of the ClassCastThrower2 logging encoder's field chain; named only as ConfigEntry.class, no members used. */
public interface ConfigEntry {
}
