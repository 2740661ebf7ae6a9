package io;

/** Owner of a DataSection; the code uses no members of it. */
public interface SectionOwner {
}
