package io;

import java.time.Period;

/**
 * Billing periods of the store, ISO-8601 (P3D, P1W, P1M, P1Y).
 */
public final class BillingPeriods {
    private BillingPeriods() {
    }

    /** Days of the period, a month counted as 30 days and a year as 365; a malformed period throws. */
    public static int toDays(String period) {
        Period p = Period.parse(period);
        return p.getYears() * 365 + p.getMonths() * 30 + p.getDays();
    }
}
