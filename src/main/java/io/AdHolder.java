/*
 * Holds three ad components, one per position, and routes each incoming ad slot to one of them by
 * an integer position code. The constructor builds three separate components with identical
 * arguments, and equals compares the three pairs with NullChecks.areEqual, so two holders are
 * equal only when all three positions match.
 */
package io;

public final class AdHolder {
    public final AdComponent bottomAdComponent;
    public final AdComponent middleAdComponent;
    public final AdComponent topAdComponent;

    public AdHolder() {
        AdComponent recyclerAdComponent = new AdComponent(0, false);
        AdComponent recyclerAdComponent2 = new AdComponent(0, false);
        AdComponent recyclerAdComponent3 = new AdComponent(0, false);
        this.topAdComponent = recyclerAdComponent;
        this.middleAdComponent = recyclerAdComponent2;
        this.bottomAdComponent = recyclerAdComponent3;
    }

    /**
     * Position -1 goes to the bottom component with false; 0 goes to the top and any other value,
     * e.g. 3 or -2, goes to the middle, both with true.
     */
    public final void dispatchAd(AdSlot ad, int i) {
        NullChecks.checkParameter(ad, "ad");
        if (i == -1) {
            this.bottomAdComponent.handleAd(ad, false);
        } else if (i != 0) {
            this.middleAdComponent.handleAd(ad, true);
        } else {
            this.topAdComponent.handleAd(ad, true);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdHolder)) {
            return false;
        }
        AdHolder adHolder = (AdHolder) other;
        return NullChecks.areEqual(this.topAdComponent, adHolder.topAdComponent) && NullChecks.areEqual(this.middleAdComponent, adHolder.middleAdComponent) && NullChecks.areEqual(this.bottomAdComponent, adHolder.bottomAdComponent);
    }

    public final int hashCode() {
        // Folds the three hashes with multiplier 31 as top*31*31 + middle*31 + bottom, in int
        // arithmetic that may wrap.
        return this.bottomAdComponent.hashCode() + ((this.middleAdComponent.hashCode() + (this.topAdComponent.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AdHolder(topAdComponent=" + this.topAdComponent + ", middleAdComponent=" + this.middleAdComponent + ", bottomAdComponent=" + this.bottomAdComponent + ")";
    }
}
