package io;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import qr.barcode.scanner.activity.MainActivity;

public final class MainPagerAdapter extends PagerAdapterBase {
    public final MainActivity activity;
    public final ArrayList fragmentItems;

    public MainPagerAdapter(MainActivity activity, ArrayList arrayList) {
        super(activity.m(), activity.a_2);
        NullChecks.checkNotNullParameter(arrayList, "mFragmentItems");
        this.activity = activity;
        this.fragmentItems = arrayList;
    }

    @Override
    public final int getCount() {
        return this.fragmentItems.size();
    }

    @Override
    public final androidx.fragment.app.b getItem(int i) {
        if (i == 0) {
            return new qr.barcode.scanner.camerax.ScanTabFragment();
        }
        if (i == 1) {
            return new qr.barcode.scanner.fragment.SecondTabFragment();
        }
        if (i == 2) {
            return new qr.barcode.scanner.fragment.ThirdTabFragment();
        }
        if (i == 3) {
            return new qr.barcode.scanner.fragment.FourthTabFragment();
        }
        // Any position outside 0 to 3 throws with the position in the message.
        throw new IllegalStateException(FormatHelpers.withPrefix(i, "Unexpected position "));
    }

    /**
     * Walks the fragments from last to first. It returns the first one with a_2 of at least 7 for
     * which t() is true, or null when none qualifies.
     */
    public final androidx.fragment.app.b getCurrentFragment() {
        List fragments = this.activity.m().c.t();
        NullChecks.checkNotNullExpressionValue(fragments, "getFragments(...)");
        ListIterator listIterator = fragments.listIterator(fragments.size());
        while (true) {
            Object obj;
            if (listIterator.hasPrevious()) {
                obj = listIterator.previous();
                androidx.fragment.app.b fragment = (androidx.fragment.app.b) obj;
                if (fragment.a_2 < 7 || !fragment.t()) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (androidx.fragment.app.b) obj;
        }
    }
}
