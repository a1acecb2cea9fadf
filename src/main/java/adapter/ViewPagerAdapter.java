/*
 * Serves ViewPager2 its pages straight from a list supplied by the caller: the count is the list's
 * size, and each position returns the fragment stored at that position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of page fragments.
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Each element must be a Fragment, because createFragment casts it.
     */
    public final ArrayList fragments;

    public ViewPagerAdapter(ArrayList fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
