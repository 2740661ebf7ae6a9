package io;

/**
 * One entry of a "similar breeds" detail component: the breed's name and how closely the
 * recognised animal matches it, in percent.
 */
public final class Breed {
    public final String name;
    public final int matchPercent;

    public Breed(String name, int matchPercent) {
        this.name = name;
        this.matchPercent = matchPercent;
    }
}
