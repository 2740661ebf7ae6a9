package io;

/** Base type of AbstractFlagsBase; the code uses no members of it. */
public abstract class dy3 {
}
