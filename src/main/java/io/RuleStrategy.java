/*
 * Value object pairing a non-null fallback Quality with an int rule, compared, hashed and printed
 * by both fields. DEFAULT uses Quality.DEFAULT and rule 0.
 */
package io;

public final class RuleStrategy {

    public static final RuleStrategy DEFAULT = new RuleStrategy(Quality.DEFAULT, 0);
    public final Quality fallbackQuality;
    public final int fallbackRule;

    public RuleStrategy(Quality quality, int i) {
        // Rejecting null here lets equals and hashCode dereference fallbackQuality without checks.
        if (quality == null) {
            throw new NullPointerException("Null fallbackQuality");
        }
        this.fallbackQuality = quality;
        this.fallbackRule = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RuleStrategy)) {
            return false;
        }
        RuleStrategy other = (RuleStrategy) obj;
        return this.fallbackQuality.equals(other.fallbackQuality) && this.fallbackRule == other.fallbackRule;
    }

    public final int hashCode() {
        // Mixes both fields with the constant 1000003: for a quality hash h and rule r the result
        // is ((h ^ 1000003) * 1000003) ^ r, with int overflow wrapping silently.
        return ((this.fallbackQuality.hashCode() ^ 1000003) * 1000003) ^ this.fallbackRule;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RuleStrategy{fallbackQuality=");
        builder.append(this.fallbackQuality);
        builder.append(", fallbackRule=");
        return HashUtils.format(builder, this.fallbackRule, "}");
    }
}
