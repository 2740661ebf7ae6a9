/*
 * Value holder for three ad Views. copy builds a new holder in which chosen fields come from an
 * existing one. renderAds shows one of the three views through
 * SecurityViewHelper.androidViewContent inside a compose composer. equals and hashCode compare and
 * hash the three views as a tuple, in the order top, middle, bottom.
 */
package io;

import android.view.View;

public final class ThreeAdHolder
{
    public final View topAd;
    public final View middleAd;
    public final View bottomAd;

    public ThreeAdHolder(View topAd, View middleAd, View bottomAd)
    {
        super();
        this.topAd = topAd;
        this.middleAd = middleAd;
        this.bottomAd = bottomAd;
    }

    /**
     * Each mask bit replaces the matching argument with the holder's current value: 1 for top, 2
     * for middle, 4 for bottom. For example, mask 5 keeps top and bottom from the holder and takes
     * middle from the arguments.
     */
    public static ThreeAdHolder copy(ThreeAdHolder holder, View topAd, View middleAd, View bottomAd, int mask)
    {
        if ((mask & 1) != 0)
        {
            topAd = holder.topAd;
        }

        if ((mask & 2) != 0)
        {
            middleAd = holder.middleAd;
        }

        if ((mask & 4) != 0)
        {
            bottomAd = holder.bottomAd;
        }

        return new ThreeAdHolder(topAd, middleAd, bottomAd);
    }

    public final void renderAds(final int targetIndex, oj0 composer, final int changed)
    {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-1864075720);

        // If bits 6 of changed are clear, adds 4 when composerImpl.e(targetIndex) is true and 2
        // otherwise. Bit 32 or 16 is then added from composerImpl.i(this).
        int flags = (changed & 6) == 0 ? (composerImpl.e(targetIndex) ? 4 : 2) | changed : changed;
        flags |= composerImpl.i(this) ? 32 : 16;

        // When the masked flags equal 18 and x() is true, N() runs and no view is rendered in this
        // pass.
        if ((flags & 19) == 18 && composerImpl.x()) {
            composerImpl.N();
        } else if (targetIndex == -1) {
            composerImpl.T(1247610917);
            View middleAd = this.middleAd;
            SecurityViewHelper.androidViewContent(middleAd, false, composerImpl, 48);
            composerImpl.p(false);
        } else if (targetIndex == 0) {
            composerImpl.T(1247489955);
            View topAd = this.topAd;
            SecurityViewHelper.androidViewContent(topAd, true, composerImpl, 48);
            composerImpl.p(false);
        } else {
            composerImpl.T(1247701127);
            View bottomAd = this.bottomAd;
            SecurityViewHelper.androidViewContent(bottomAd, true, composerImpl, 48);
            composerImpl.p(false);
        }

        // The stored y4 holds this holder, targetIndex and the original changed value, not the
        // computed flags.
        ut3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new y4(this, targetIndex, changed);
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result = this == other;

        if (!result)
        {
            // Anything that is not a ThreeAdHolder, including null, is unequal. The views are
            // compared with j92.a in field order, and the comparison stops at the first mismatch.
            if (other instanceof ThreeAdHolder)
            {
                ThreeAdHolder holder = (ThreeAdHolder)other;
                result = j92.a(this.topAd, holder.topAd);

                if (result)
                {
                    result = j92.a(this.middleAd, holder.middleAd);

                    if (result)
                    {
                        result = j92.a(this.bottomAd, holder.bottomAd);

                        if (result)
                        {
                            return true;
                        }
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Uses the usual 31 multiplier, with null views counting as 0. If the views hash to 1, 2
        // and 3, the result is (1 * 31 + 2) * 31 + 3 = 1026, and three nulls give 0.
        View view = this.topAd;
        int result = view == null ? 0 : view.hashCode();

        result *= 31;
        view = this.middleAd;
        result = (result + (view == null ? 0 : view.hashCode())) * 31;

        view = this.bottomAd;
        return result + (view == null ? 0 : view.hashCode());
    }

    @Override
    public final String toString()
    {
        return "AdHolderPro(topAd=" + this.topAd + ", middleAd=" + this.middleAd + ", bottomAd=" + this.bottomAd + ")";
    }
}
