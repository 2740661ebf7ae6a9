/*
 * Supplies a ViewPager2 with five fixed pages, created fresh for positions 0 to 4: camera,
 * discovery, history container, settings and create fragments. The page count is the size of the
 * list given to the constructor; its contents are not read. A list longer than five makes
 * createFragment throw for the extra positions. getCurrentFragment searches the activity's
 * fragment manager, not the adapter's own pages, and refreshPages calls notifyDataSetChanged.
 */
package io;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;
    public final ArrayList fragmentItems;

    public MainPagerAdapter(MainActivity activity, ArrayList arrayList) {
        // The pages are hosted by the activity's fragment manager and follow its lifecycle.
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        // A null list throws NullPointerException, with the Kotlin parameter name in the message.
        Intrinsics.checkNotNullParameter(arrayList, "mFragmentItems");
        this.activity = activity;
        this.fragmentItems = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Only the list's size matters, so it must stay within 0 to 5 for every position to
        // resolve.
        return this.fragmentItems.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new qr.barcode.scanner.camerax.CameraFragment();
        }
        if (i == 1) {
            return new qr.barcode.scanner.fragment.DiscoveryFragment();
        }
        if (i == 2) {
            return new qr.barcode.scanner.fragment.HistoryContainerFragment();
        }
        if (i == 3) {
            return new qr.barcode.scanner.fragment.SettingsFragment();
        }
        if (i == 4) {
            return new qr.barcode.scanner.fragment.CreateFragment();
        }
        // Any position outside 0 to 4 throws with the position in the message.
        throw new IllegalStateException("Unexpected position " + i);
    }

    /**
     * Walks the fragments from last to first. It returns the first one that is resumed and
     * visible, or null when none qualifies.
     */
    public final Fragment getCurrentFragment() {
        List fragments = this.activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Starting the iterator at size makes previous() walk backwards, so the most recently
        // added fragment that qualifies wins.
        ListIterator listIterator = fragments.listIterator(fragments.size());
        while (true) {
            Object obj;
            if (listIterator.hasPrevious()) {
                obj = listIterator.previous();
                Fragment fragment = (Fragment) obj;
                if (!fragment.isResumed() || !fragment.isVisible()) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (Fragment) obj;
        }
    }

    /** Called before another tab shows, so the pages are brought up to date. */
    public final void refreshPages() {
        notifyDataSetChanged();
    }
}
