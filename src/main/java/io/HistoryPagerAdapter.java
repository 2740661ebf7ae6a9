/*
 * Lets a ViewPager2 create, keep and restore the history pages through the given fragment manager
 * and lifecycle; each page is a new HistoryListFragment told its position, and the count stays at
 * two.
 */
package io;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The two pages of the history screen: 0 all results, 1 favourites.
 */
public final class HistoryPagerAdapter extends FragmentStateAdapter {
    public HistoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return HistoryListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
